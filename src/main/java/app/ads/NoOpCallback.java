/*
 * Completion listener with no members beyond a constructor that ignores its int argument.
 */
package app.ads;

import initialization.CompletionListener;

public final class NoOpCallback implements CompletionListener {

    public NoOpCallback(int i) {}
}
