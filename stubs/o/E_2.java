// Stand-in for AppCompat's SubMenuBuilder: the item A it opens from and its parent menu z.
package o;

public class E_2 extends l_2 {
    public final Item A;
    public final l_2 z;

    public E_2(l_2 parent, int itemId) {
        this.z = parent;
        this.A = new Item(itemId);
    }

    @Override
    public l_2 k() {
        return z.k();
    }

    public static class Item {
        public final int a;

        public Item(int id) {
            this.a = id;
        }
    }
}
