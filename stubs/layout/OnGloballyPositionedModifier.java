// Stand-in for Compose's OnGloballyPositionedModifier.
package layout;

public interface OnGloballyPositionedModifier {
    void onGloballyPositioned(Object coordinates);
}
