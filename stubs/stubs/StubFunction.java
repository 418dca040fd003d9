// Stand-in for kotlin-reflect's error (stub) function descriptor.
package stubs;

import descriptors.Callable;

public class StubFunction implements Callable {
}
