// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder.
package descriptors;

import annotations.Annotations;
import java.util.List;
import names.Name;
import types.TypeRef;
import typing.TypeAttributes;

public interface CopyBuilder {
    CopyBuilder withSubstitution(Substitution substitution);

    CopyBuilder hideForClash();

    CopyBuilder withType(TypeRef type);

    CopyBuilder withName(Name name);

    CopyBuilder keepSource();

    CopyBuilder dropOriginal();

    CopyBuilder markSignatureChanged();

    CopyBuilder hideEverywhere();

    CopyBuilder withVisibility(Visibility visibility);

    CopyBuilder withAttributes(TypeAttributes attributes);

    CopyBuilder withParameters(List<?> parameters);

    CopyBuilder withAdditionalAnnotations(Annotations annotations);

    CopyBuilder withOwner(Declaration owner);

    CopyBuilder keepOverrides();

    CopyBuilder markSynthesized();

    CopyBuilder withKind(int kind);

    Callable build();
}
