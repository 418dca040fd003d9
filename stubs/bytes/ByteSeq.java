// Stand-in for protobuf's ByteString as the rope balancer sees it.
package bytes;

public abstract class ByteSeq {
    public abstract boolean isFlat();

    public abstract int size();
}
