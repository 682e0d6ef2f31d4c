/*
 * Slows token passing when the group is idle. toPassToken sleeps RETAIN_TOKEN_PERIOD if no
 * groupCommunication call happened since the last pass, then clears the flag.
 */
package sensei.gms;

class TokenPassControl {

    boolean activity;

    final static long RETAIN_TOKEN_PERIOD = Consts.RETAIN_TOKEN_PERIOD;

    /**
     * Starts active, so the first pass is not delayed.
     */
    public TokenPassControl() {
        this.activity = true;
    }

    public void groupCommunication() {
        this.activity = true;
    }

    public void toPassToken() {
        if (!activity) {
            try {
                Thread.currentThread().sleep(RETAIN_TOKEN_PERIOD);
            } catch (Exception e) {
                sensei.util.Error
                        .unhandledException("GMS", e);
            }
        }

        this.activity = false;
    }
}
