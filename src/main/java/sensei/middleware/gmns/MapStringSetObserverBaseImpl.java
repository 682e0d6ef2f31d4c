package sensei.middleware.gmns;

import sensei.middleware.util.ORBcentral;

public abstract class MapStringSetObserverBaseImpl extends MapStringSetObserverPOA{

    protected MapStringSetObserver thisMapStringSetObserver;
    byte[] id; 
    
    /**
     * The servant is activated on the shared ORBcentral POA during this constructor. As a result,
     * it is remotely reachable before a subclass constructor body runs.
     */
    public MapStringSetObserverBaseImpl() throws Exception{
        id = ORBcentral.getPOA().activate_object(this);
        thisMapStringSetObserver = MapStringSetObserverHelper.narrow(ORBcentral.getPOA().id_to_reference(id));        
    }

    /** This deactivates the CORBA object "of this impl ".
     */
    public void deactivate()throws Exception{
        synchronized( this ){
            // A null reference marks an object that is already deactivated, so repeated calls
            // deactivate only once.
            if(thisMapStringSetObserver!=null){
                ORBcentral.getPOA().deactivate_object(id);
            }
            thisMapStringSetObserver = null;
        }
    }
    
    /** @return "this" CORBA-object, that is the CORBA-object of this impl */
    public final MapStringSetObserver theMapStringSetObserver(){
        return thisMapStringSetObserver;
    }
    
} // class MapStringSetObserverBaseImpl
