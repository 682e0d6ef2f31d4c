/*
 * Stores name-value properties for each group member, one HashMap per member keyed by IntWrapper
 * ids, with this member's own map under thisMember. Before setMessenger is called, changes to own
 * properties are applied locally and flagged in ownPropertiesChanged. Afterwards each change is
 * cast as the full resulting property set and only applied when delivered back through the public
 * setProperties(int, Property[], boolean). Group-wide queries require groupPropertiesKnown, which
 * either setGroupProperties overload sets and resetGroupProperties clears while keeping only the
 * own entry. setMemberId moves the own map from the placeholder id 0 to the real id.
 */
package sensei.domains;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sensei.middleware.domains.MemberProperties;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.domains.Property;
import sensei.util.IntWrapper;

public class PropertyManager {

  // Members IntWrapper to Properties HashMap map
  Map properties;
  /**
   * Set once by setMessenger; while null, own-property changes are applied locally instead of
   * being cast.
   */
  DomainsFactory messenger;
  /**
   * Reusable lookup key whose i is overwritten before each use; every method that uses it is
   * synchronized, and stored keys are always separate IntWrapper instances.
   */
  IntWrapper wrapper;

  IntWrapper thisMember;

  //no state
  boolean ownPropertiesChanged;
  /**
   * Until set, group queries throw MemberStateException with MemberWithoutState.
   */
  boolean groupPropertiesKnown;

  public PropertyManager () {
    Trace.code("PropertyManager.java -> PropertyManager ( )");
    
    properties = new HashMap();
    
    wrapper = new IntWrapper();
    thisMember = new IntWrapper(0); //the real value will be set when we get
                                    // our member identifier, this value is just
                                    // a trick for allocating the thisMember
                                    // in the right position of the map
    setProperties(thisMember, new Property[0], false);
    
    messenger = null; // it will be set after init state

    ownPropertiesChanged = false;
    groupPropertiesKnown = false;
  }
  // FREEING RESOURCES OPERATION

  public synchronized void freeResources () {
    Trace.code("PropertyManager.java -> synchronized void freeResources ( )");
    
    // The null check makes repeated calls do nothing; thisMember is kept.
    if (properties != null) {
      properties.clear();
      properties = null;
      wrapper = null;
      messenger = null;
    }
  }

  // INIT OPERATION

  public void setMemberId (int id) {
    Trace.code("PropertyManager.java -> void setMemberId ( int memberId )");
    
    assert properties != null;
    // Valid only once, while the own entry still sits under the placeholder id 0.
    assert thisMember.i == 0; // check if its default value

    IntWrapper oldThis = thisMember; 
    thisMember = new IntWrapper(id);

    // forwarding the properties to the new member position
    Object rc = properties.put(thisMember, properties.remove(oldThis));
    // The assert expects no entry under the real id yet; otherwise put would replace that member's
    // map.
    assert rc == null;
  }

  public void setMessenger (DomainsFactory msn) {
    Trace.code("PropertyManager.java -> void setMessenger ( DomainsFactory messenger )");
    
    assert properties != null;
    assert messenger == null; // this methods will be called only once, 
                              // right after the init state 
    messenger = msn;
    // Own changes made during the state operation were only applied locally, so they are cast once
    // to the group now.
    if (ownPropertiesChanged) {
      Trace.castMessageMemberProperties();
      castProperties(getProperties());
    }
  }

  void castProperties (Property[] props) {
    Trace.code("PropertyManager.java -> void castProperties ( Property [ ] properties )");
    
    try {
      messenger.castMessageMemberProperties(props);
    } catch (Exception e) {
      sensei.util.Error.unhandledException("DOMAINS", e);
    }
  }
  
  public synchronized PropertiesAndChange getOwnProperties (boolean getAnyway) {
    Trace.code("PropertyManager.java -> synchronized PropertiesAndChange getOwnProperties ( boolean getAnyway )");
    
    assert properties != null;
    // With getAnyway false and no change since the last call, an empty array and false are
    // returned; otherwise the current own properties and true. The flag is cleared either way.
    boolean old = ownPropertiesChanged;
    ownPropertiesChanged = false;
    //if (!getAnyway && !old) return { }, false
    //else                    return getProperties(), true
    return ((!getAnyway && !old) ? new PropertiesAndChange(new Property[0], false)
                 : new PropertiesAndChange(getProperties(), true)); 
  }  

  public synchronized boolean hasGroupProperties () {
    Trace.code("PropertyManager.java -> synchronized boolean hasGroupProperties ( )");
    
    return groupPropertiesKnown;
  }

  void checkGroupPropertiesAreKnown () throws MemberStateException {
    Trace.code("PropertyManager.java -> void checkGroupPropertiesAreKnown ( )");
    
    if (!groupPropertiesKnown) {
      throw new MemberStateException(MemberStateExceptionReason.MemberWithoutState); 
    }
  }

  public synchronized MemberProperties[] getGroupProperties () {
    Trace.code("PropertyManager.java -> synchronized MemberProperties [ ] getGroupProperties ( )");
    
    assert properties != null;
    assert hasGroupProperties();
    return getAllTheProperties();
  }

  public synchronized void setGroupProperties (MemberProperties[] mps) {
    Trace.code("PropertyManager.java -> synchronized void setGroupProperties ( MemberProperties [ ] groupProperties )");
    
    assert properties != null;
    assert !hasGroupProperties(); 

    groupPropertiesKnown = true;
    // Entries are loaded with existing false, so a member already present, such as this member's
    // own entry, keeps its current properties and the false result is ignored.
    for (int i = mps.length; i-- > 0; ) {
      MemberProperties mp = mps[i];
      wrapper.i = mp.member;
      setProperties(wrapper, mp.props, false); 
    }
  }

  public synchronized boolean setGroupProperties () {
    Trace.code("PropertyManager.java -> synchronized boolean setGroupProperties ( )");
    
    assert properties != null;
    // Marks properties known without loading any; returns true only on the first call since the
    // last reset.
    boolean rc = !hasGroupProperties();
    if (rc) groupPropertiesKnown = true;
    return rc;
  }

  public synchronized void resetGroupProperties () {
    Trace.code("PropertyManager.java -> synchronized void resetGroupProperties ( )");
    
    assert properties != null;
    groupPropertiesKnown = false;
    // Own properties survive a reset; only other members' entries are dropped.
    Object rc = properties.get(thisMember);
    properties.clear();
    properties.put(thisMember, rc);
  }


  // GETTING OPERATIONS ON GROUP PROPERTIES

  public synchronized MemberProperties[] getAllProperties ()
    throws MemberStateException {
    Trace.code("PropertyManager.java -> synchronized MemberProperties [ ] getAllProperties ( )");
    
    assert properties != null;
    checkGroupPropertiesAreKnown();
    return getAllTheProperties();
  }

  public synchronized MemberProperties[] getPropertyForAllMembers (String name) 
    throws MemberStateException {
    Trace.code("PropertyManager.java -> synchronized MemberProperties [ ] getPropertyForAllMembers ( String property )");
    
    assert properties != null;
    checkGroupPropertiesAreKnown();
    // Fills the array from its last slot backwards; a member lacking the property gets a Property
    // whose value is null.
    int size = properties.size();
    MemberProperties[] mps = new MemberProperties[size];

    for (Iterator it = properties.entrySet().iterator(); it.hasNext(); ) {
      assert size > 0;

      Map.Entry element = (Map.Entry) it.next();
      IntWrapper i = (IntWrapper) element.getKey();
      Property[] prop = new Property[1];
      prop[0] = new Property(name, getProperty(i, name));
      mps[--size] = new MemberProperties(i.i, prop); 
    }
    assert size == 0;
    return mps;
  }

  public synchronized Property[] getMemberProperties (int member)
    throws MemberStateException {
    Trace.code("PropertyManager.java -> synchronized Property [ ] getMemberProperties ( int loc )");
    
    assert properties != null;
    checkGroupPropertiesAreKnown();
    wrapper.i = member;
    return getProperties(wrapper);
  }

  public synchronized String getMemberProperty (int member, String name) 
    throws MemberStateException {
    Trace.code("PropertyManager.java -> synchronized String getMemberProperty ( int loc , String n )");
    
    assert properties != null;
    checkGroupPropertiesAreKnown();
    wrapper.i = member;
    return getProperty(wrapper, name); 
  }

  public synchronized Property[] getProperties () {
    Trace.code("PropertyManager.java -> synchronized Property [ ] getProperties ( )");
    
    assert properties != null;
    return getProperties(thisMember);
  }


  public synchronized String getProperty (String name) {
    Trace.code("PropertyManager.java -> synchronized String getProperty ( String n )");
    
    assert properties != null;
    return getProperty(thisMember, name); 
  }

  // SETTING OPERATIONS ON PROPERTIES

  public synchronized void setProperties (Property[] props) {
    Trace.code("PropertyManager.java -> synchronized void setProperties ( Property [ ] setProps )");
    
    assert properties != null;
    if (messenger == null) { // we are setting this while inside a 
      // get state operation to the domain, therefore
      // properties changed becomes true
      ownPropertiesChanged = true;
      boolean rc = setProperties(thisMember, props, true); 
      assert rc;
    } else {
      Trace.castMessageMemberProperties();
      // The own map is left untouched here; it changes only when the cast comes back through
      // setProperties(int, ...).
      castProperties(props);
    }
  }

  public synchronized void addProperties (Property[] props) {
    Trace.code("PropertyManager.java -> synchronized void addProperties ( Property [ ] addProps )");
    
    assert properties != null;
    if (messenger == null) { // we are in a state operation
      ownPropertiesChanged = true;
      addProperties((Map)properties.get(thisMember), props);
    } else {
      // Works on a copy so the cast carries the complete resulting set: own {a=1} plus b=2 casts
      // {a=1, b=2}, while the stored map waits for delivery.
      HashMap temp = new HashMap((Map) properties.get(thisMember));
      addProperties(temp, props);
      castProperties(getProperties(temp));
      Trace.castMessageMemberProperties();
    }
  }

  public synchronized void removeProperties (Property[] props) {
    Trace.code("PropertyManager.java -> synchronized void removeProperties ( Property [ ] remProps )");
    
    assert properties != null;
    if (messenger == null) { // we are in a state operation
      ownPropertiesChanged = true;
      removeProperties((Map)properties.get(thisMember), props);
    } else {
      // As in addProperties, the copy minus the removed names is cast as a full replacement set.
      HashMap temp = new HashMap((Map) properties.get(thisMember));
      removeProperties(temp, props);
      castProperties(getProperties(temp));
      Trace.castMessageMemberProperties();
    }
  }

  public synchronized boolean setProperties (int member, Property[] props, boolean newMember) {
    Trace.code("PropertyManager.java -> synchronized boolean setProperties ( int member , Property [ ] setProps , boolean newMember )");
    
    assert properties != null;
    if (member == thisMember.i) { // the 'this' group member has no state or state will be set soon
      if (messenger == null) {
        // we do not care if exists or not, this happens
        // during setState !!!
        return true;
      } else {
        // This member's entry always exists, so its contents are replaced.
        return setProperties(thisMember, props, true); // always existing this
      }
    } else { // remote member
      wrapper.i = member;
      // newMember true only creates an entry for an unknown member and false only replaces an
      // existing one; a mismatch leaves the map unchanged and returns false.
      return setProperties(wrapper, props, !newMember);
    }
  }

  // UTIL PRIVATE METHODS 
  // -------------------

  // GET PRIVATE METHODS
  // -------------------

  private MemberProperties[] getAllTheProperties () {
    Trace.code("PropertyManager.java -> MemberProperties [ ] getAllTheProperties ( )");
    
    // Fills the array backwards in HashMap iteration order, so the member order carries no
    // meaning.
    int size = properties.size();
    MemberProperties[] mps = new MemberProperties[size];

    for (Iterator it = properties.entrySet().iterator(); it.hasNext(); ) {
      assert size > 0;

      Map.Entry element = (Map.Entry) it.next();
      IntWrapper i = (IntWrapper) element.getKey();
      Map props = (Map) element.getValue();
      mps[--size] = new MemberProperties(i.i, getProperties(props)); 
    }
    assert size == 0;
    return mps;
  }

  private Property[] getProperties (IntWrapper who) {
    Trace.code("PropertyManager.java -> Property [ ] getProperties ( IntWrapper wrapper )");
    
    return getProperties((Map)this.properties.get(who));
  }

  private Property[] getProperties (Map props) {
    Trace.code("PropertyManager.java -> Property [ ] getProperties ( Map props )");
    
    Property[] result;
    if (props != null) {
      int size = props.size();
      result = new Property[size];
      for (Iterator it = props.entrySet().iterator(); it.hasNext(); ) {
        assert size > 0;
        Map.Entry element = (Map.Entry) it.next();
        result[--size] = new Property((String) element.getKey(), (String) element.getValue());
      }
      assert size == 0;
    } else {
      result = new Property[0];
    }
    return result; 
  }

  private String getProperty (IntWrapper who, String name) {
    Trace.code("PropertyManager.java -> String getProperty ( IntWrapper wrapper , String n )");
    
    String result = null;
    // The cast holds because every stored map is created as a HashMap by the private
    // setProperties.
    HashMap props = (HashMap) this.properties.get(who);
    if (props != null) {
      result = (String) props.get(name);
    } 
    return result;
  }

  // SET PRIVATE METHODS
  // -------------------

  private boolean setProperties (IntWrapper who, Property[] props, boolean existing) {
    Trace.code("PropertyManager.java -> boolean setProperties ( IntWrapper member , Property [ ] setProps , boolean existing )");
    
    Map membersProp = (Map) properties.get(who);
    boolean result;
    // existing says whether the entry must already be present: true clears and refills a present
    // map, false creates a map for an absent member. The key is a fresh IntWrapper copy because
    // who may be the reused wrapper.
    if (membersProp == null) {
      result = !existing;
      if (result) {
        membersProp = new HashMap();
        properties.put(new IntWrapper(who.i), membersProp);
      }
    } else {
      result = existing;
      if (result) {
        membersProp.clear();
      }
    }
    if (result) {
      addProperties(membersProp, props);
    }
    return result;
  }

  private void addProperties (Map props, Property[] newProps) {
    Trace.code("PropertyManager.java -> void addProperties ( Map props , Property [ ] addProps )");
    
    // Iterates from last to first, so with duplicate names the earliest wins: [a=1, a=2] leaves
    // a=1.
    for (int i = newProps.length; i-- > 0; ) {
      Property prop = newProps[i];
      props.put(prop.nam, prop.val);
    }
  }

  private void removeProperties (Map props, Property[] oldProps) {
    Trace.code("PropertyManager.java -> void removeProperties ( Map props , Property [ ] remProps )");
    
    // Names absent from the map are ignored.
    for (int i = oldProps.length; i-- > 0; ) {
      Property prop = oldProps[i];
      props.remove(prop.nam);
    }
  }

  private void checkValidObject () {
    Trace.code("PropertyManager.java -> void checkValidObject ( )");
    
    assert properties != null;
  }
}
