// Stand-in for kotlin-reflect's class mapper: maps a class descriptor to another, or null.
package mapping;

import descriptors.ClassDesc;

public interface ClassMapper {
    ClassDesc map(ClassDesc desc);
}
