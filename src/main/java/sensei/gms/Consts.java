package sensei.gms;

/**
 * Time constants of the group membership service, in milliseconds.
 */
class Consts {

	/**
	 * Time that a member holds the token before passing it when there was no group activity
	 * since it last passed it.
	 */
	static final long RETAIN_TOKEN_PERIOD = 50;

	/**
	 * Time without any communication after which a member starts the recovery of the token. It
	 * must be well above the time the token takes to go round an idle group.
	 */
	static final long RECOVER_TOKEN_PERIOD = 3000;

	/**
	 * Time that a member waits for a remote call to another member; past it, the other member is
	 * taken as failed.
	 */
	static final int CHANNEL_DEAD = 2000;
}
