/*
 * Forwards events from the banner view that AdLoadTask kind 1 attaches it to, turning each one
 * into a status string sent through AdMobManager.sendStatus. The exception is b, whose error goes
 * to notifyLoadError; e reports "success".
 */
package app.admob;

import admanager.AdMobManager;

public final class AdListenerAdapter extends u3.a_2 {
    public final AdMobManager owner;

    public AdListenerAdapter(AdMobManager owner) {
        this.owner = owner;
    }

    @Override
    public final void F() {
        AdMobManager.sendStatus(owner, "onAdClicked");
    }

    @Override
    public final void a() {
        AdMobManager.sendStatus(owner, "onAdClosed");
    }

    @Override
    public final void b(u3.i_2 error) {
        AdMobManager.notifyLoadError(owner, error);
    }

    @Override
    public final void e() {
        AdMobManager.sendStatus(owner, "success");
    }

    @Override
    public final void i() {
        AdMobManager.sendStatus(owner, "onAdOpened");
    }
}
