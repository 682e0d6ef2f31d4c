package sensei.domains;

/**
 * <br>What: Encapsulates any exception raised within a subgroups related task,
 *           due to some exception within the subgroup, or due to the subgroup
 *           information contained at the domains protocol</br>
 * <br>Protocols: All but state sender side state transfer</br>
 **/
class SubgroupException extends Exception {

	  int subgroupId; // subgroup from where exception originated
	  String reason;  // exception reason

	  /*
	  ------------
	  constructors
	  ------------
	  */
	  public SubgroupException(int subgroupId, Exception exc) {

	    this.subgroupId = subgroupId;
	    // Only the cause's text is kept, so getCause() stays null; a null exc throws
	    // NullPointerException here.
	    this.reason     = exc.toString();
	  }

	  public String toString() {
	    return "Exception produced in subgroup "+ subgroupId +" by "+ reason;
	  }
}
