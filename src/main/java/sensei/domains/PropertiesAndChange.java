/*
 * Pairs a member's property array with a flag telling whether those properties had changed since
 * the previous read.
 */
package sensei.domains;

import sensei.middleware.domains.Property;

class PropertiesAndChange {

  public Property[] properties;
  
  public boolean changed; // as a consequence of a get operation

  public PropertiesAndChange (Property[] props, boolean changed) {
    Trace.code("PropertiesAndChange.java -> PropertiesAndChange ( Property [ ] props , boolean changed )");
    
    this.changed = changed;
    properties = props;
  }
}
