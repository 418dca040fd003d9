// Stand-in for kotlin-reflect's class-header reader: the header fields read off @Metadata.
package metadata;

public final class HeaderReader {
    public HeaderKind headerKind;
    public int[] metadataVersion;
    public String extraString;
    public Integer extraInt;
    public String[] d1;
    public String[] d2;
}
