/*
 * Servant base for Checkpointable replicas that activates itself in ORBcentral's POA and caches
 * the narrowed reference. The no-argument constructor activates at once, while the boolean
 * constructor can defer activation until activate is called.
 */
package sensei.middleware.domains;

import sensei.middleware.util.ORBcentral;

/**
 * Abstract base class that DOES NOT NEED TYPE INFORMATION OF THE ORB
 */
public abstract class CheckpointableBaseImpl extends CheckpointablePOA
{
  protected Checkpointable thisCheckpointable; 
  byte [] id ; 
  public CheckpointableBaseImpl() throws Exception
   { this( true);
   }
  public CheckpointableBaseImpl( boolean activateNow) throws Exception
   { if( activateNow)
     { activate(); 
   } }
   /**
    * Guarded by the cached reference, so a second call neither reactivates the servant nor changes
    * id.
    */
   public void activate() throws Exception
   { if( thisCheckpointable == null)
     { id = ORBcentral.getPOA().activate_object( this);
      thisCheckpointable = CheckpointableHelper.narrow( ORBcentral.getPOA().id_to_reference( id));
   } }
   public void deactivate() throws Exception
   { synchronized( this)
     { if( thisCheckpointable != null)
        ORBcentral.getPOA().deactivate_object( id);
       // Always cleared, because the if guards only the deactivate_object call.
       thisCheckpointable = null;
   } }
   public final Checkpointable theCheckpointable()
   { return thisCheckpointable;
   }
}
