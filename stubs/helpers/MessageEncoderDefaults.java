// Stand-in for firebase-encoders-proto's default fallback encoder: fails for a type with no encoder.
package helpers;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class MessageEncoderDefaults {
    public static final ObjectEncoder<Object> fallbackEncoder = (o, ctx) -> {
        throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    };

    private MessageEncoderDefaults() {
    }
}
