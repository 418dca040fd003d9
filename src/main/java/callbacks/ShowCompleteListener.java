package callbacks;

/** Told when an app-open show is over; the app's code calls no member on it. */
public interface ShowCompleteListener {
}
