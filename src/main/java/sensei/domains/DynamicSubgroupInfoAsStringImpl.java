package sensei.domains;

import sensei.middleware.domains.DynamicSubgroupInfoAsString;

/** Example class that implements the sensei.middleware.domains.DynamicSubgroupInfoAsString class.
  * @see sensei.middleware.domains.DynamicSubgroupInfoAsString
  */
public class DynamicSubgroupInfoAsStringImpl extends DynamicSubgroupInfoAsString {

    /** Builds a new DynamicSubgroupInfoAsStringImpl object.
      */
	public DynamicSubgroupInfoAsStringImpl(String info) { this.info = info; }
}
