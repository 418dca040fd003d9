// Stand-in for Compose's mutableStateOf: a state holding one value under a mutation policy.
package state;

public final class States {
    public Object value;
    public final Policy policy;

    private States(Object value, Policy policy) {
        this.value = value;
        this.policy = policy;
    }

    public static Object create(Object value, Policy policy) {
        return new States(value, policy);
    }
}
