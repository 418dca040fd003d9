// Stand-in for firebase-encoders-json's default fallback encoder: fails for a type with no encoder.
package compat;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class DataEncoderDefaults {
    public static final ObjectEncoder<Object> fallbackEncoder = (o, ctx) -> {
        throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    };

    private DataEncoderDefaults() {
    }
}
