// Stand-in for one CameraX quirk and the value it carries.
package camquirk;

public class CameraQuirk {
    public Object value;

    public CameraQuirk(Object value) {
        this.value = value;
    }
}
