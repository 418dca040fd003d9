// Stand-in for the ads SDK's signal generator: the reporter and config its events are logged with.
package signals;

public final class SignalGenerator {
    public Object reporter;
    public Object config;
}
