// Stand-in for Compose's SaveableStateRegistry.Entry (its unregister is the implementer's own).
package registry;

public interface RegistryEntry {
}
