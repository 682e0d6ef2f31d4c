package sensei.gms;

/**
 * The WrongTokenPassControl class controls the token to be held during half of the recover period.
 */
class WrongTokenPassControl extends TokenPassControl {
	/**
	 * The period, in milliseconds, during which the token owner holds the token.
	 */
	final static long SLOW_TOKEN_PERIOD = Consts.RECOVER_TOKEN_PERIOD/2;

	/**
	 * Do the action needed to determine that the token should be passed.
	 */
	public void toPassToken() {
		Trace.code("WrongTokenPassControl.java -> void toPassToken ( )");
		try {
			// This holds the passing thread for half the recover period. Long division truncates,
			// e.g. 3001 gives 1500 ms.
			Thread.currentThread().sleep(SLOW_TOKEN_PERIOD);
		} catch (Exception e) {
			sensei.util.Error.unhandledException("GMS", e);
		}
	}
}
