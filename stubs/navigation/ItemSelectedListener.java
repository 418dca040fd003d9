// Stand-in for Material's NavigationBarView.OnItemSelectedListener (the menu callback does the work).
package navigation;

public interface ItemSelectedListener {
}
