/*
 * Client-side proxy for the StateHandler interface: each method either sends a CORBA request to a
 * remote object or, when the ORB reports the target as co-located, calls the servant object
 * directly. Remote calls write the arguments in parameter order, invoke, then read any result and
 * inout values back in that same order, and the whole call is rebuilt on RemarshalException.
 * Co-located calls get the servant from _servant_preinvoke and copy mutable parameters through an
 * ORB stream round trip, so the caller and the servant don't share objects; the servant is
 * released in a finally block. Every ApplicationException from the server becomes CORBA UNKNOWN
 * carrying its repository id. PhaseCoordinationHolder parameters are inout, so the caller's holder
 * value is replaced by whatever came back.
 */
package sensei.middleware.domains;

/**
 * Extends ObjectImpl so the delegate attached to the reference handles request creation,
 * invocation and the locality check; implementing StateHandler lets callers use the stub wherever
 * the interface is expected.
 */
public class _StateHandlerStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements sensei.middleware.domains.StateHandler
{

	/**
	 * Hands back the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids ()
	{
		return __ids;
	}

	/**
	 * Names the type the local servant is expected to implement; each local branch casts the
	 * servant to StateHandlerOperations on that basis.
	 */
	final public static java.lang.Class _ob_opsClass = sensei.middleware.domains.StateHandlerOperations.class;

	/**
	 * Sends location plus the holder's current value, then overwrites the holder with the value
	 * returned, so phaseCoord behaves as an inout parameter.
	 */
	public void syncTransfer (int location, sensei.middleware.domains.PhaseCoordinationHolder phaseCoord)
	{
		// The loop exists only for retries: every successful path returns, and each continue
		// restarts the call from the locality check.
		while (true) {
			// _is_local is asked again on every pass, so a retry after a remarshal or a null
			// servant can switch between the remote and the co-located path.
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					// The true flag marks the request as expecting a response, which _invoke then
					// waits for.
					org.omg.CORBA.portable.OutputStream $out = _request ("syncTransfer", true);
					// The receiving side reads arguments in the order they are written here, so
					// reordering these writes changes the wire layout.
					sensei.middleware.domains.LocationHelper.write ($out, location);
					sensei.middleware.domains.PhaseCoordinationHelper.write ($out, phaseCoord.value);
					$in = _invoke ($out);
					// The reply carries only the updated phase coordination, and it is read
					// straight back into the caller's holder.
					phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read ($in);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// RemarshalException asks for the request to be sent again, for example after
					// a location forward; the old stream is dropped and a new request is built on
					// the next pass.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					// The error reply stream is stored in $in before throwing so that the finally
					// block still releases it; only the exception's repository id survives in the
					// UNKNOWN message.
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					// Runs after success and after either exception; $in is still null when
					// _invoke threw before returning a stream.
					_releaseReply ($in);
				}
			} else {
				// A null result means the servant can't be used locally right now, so the loop
				// retries and may take the remote path instead.
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("syncTransfer", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					
                    // Marshal through a stream so the servant and caller work on copies
                    org.omg.CORBA.portable.OutputStream $flat = this._orb().create_output_stream();
                    // The first round trip gives the servant a fresh PhaseCoordination, so changes
                    // it makes in place do not reach the caller's original object.
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat, phaseCoord.value);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat.create_input_stream());
                    $self.syncTransfer(location, phaseCoord);
                    // The second round trip gives the caller a copy of what the servant left in
                    // the holder, so later servant-side changes to that object are not visible to
                    // the caller.
                    org.omg.CORBA.portable.OutputStream $flat1 = this._orb().create_output_stream();
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat1, phaseCoord.value);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat1.create_input_stream());
                    return;
				}
				finally {
					// Paired with the successful preinvoke above and run even when the servant
					// throws, so the ORB can finish the local call.
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Same inout pattern as syncTransfer with no location argument; only the holder travels in
	 * both directions.
	 */
	public void interruptTransfer (sensei.middleware.domains.PhaseCoordinationHolder phaseCoord)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("interruptTransfer", true);
					sensei.middleware.domains.PhaseCoordinationHelper.write ($out, phaseCoord.value);
					$in = _invoke ($out);
					phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read ($in);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("interruptTransfer", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					
                    // Marshal through a stream so the servant and caller work on copies
                    org.omg.CORBA.portable.OutputStream $flat = this._orb().create_output_stream();
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat, phaseCoord.value);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat.create_input_stream());
                    $self.interruptTransfer(phaseCoord);
                    org.omg.CORBA.portable.OutputStream $flat1 = this._orb().create_output_stream();
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat1, phaseCoord.value);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat1.create_input_stream());
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * locations is written as a sequence through LocationsHelper, phaseCoord is inout, and stage
	 * is an in-only value that never comes back.
	 */
	public void continueTransfer (int[] locations, sensei.middleware.domains.PhaseCoordinationHolder phaseCoord, sensei.middleware.domains.PhaseCoordination stage)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("continueTransfer", true);
					sensei.middleware.domains.LocationsHelper.write ($out, locations);
					sensei.middleware.domains.PhaseCoordinationHelper.write ($out, phaseCoord.value);
					// stage follows phaseCoord in the request; the reply holds only the new
					// phaseCoord, so a single read finishes the call.
					sensei.middleware.domains.PhaseCoordinationHelper.write ($out, stage);
					$in = _invoke ($out);
					phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read ($in);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("continueTransfer", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					
                    // Marshal through a stream so the servant and caller work on copies
                    org.omg.CORBA.portable.OutputStream $flat = this._orb().create_output_stream();
                    // Both values share one stream and must be read in the order they were
                    // written: the first read yields the phaseCoord copy and the second yields the
                    // stage copy; swapping the reads would give the servant stage as its holder
                    // value.
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat, phaseCoord.value);
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat, stage);
                    org.omg.CORBA.portable.InputStream $flat1 = $flat.create_input_stream();
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat1);
                    // $stageCopy keeps the servant away from the caller's stage object; nothing is
                    // copied back for it because stage is not returned.
                    sensei.middleware.domains.PhaseCoordination $stageCopy = sensei.middleware.domains.PhaseCoordinationHelper.read($flat1);
                    $self.continueTransfer(locations, phaseCoord, $stageCopy);
                    org.omg.CORBA.portable.OutputStream $flat2 = this._orb().create_output_stream();
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat2, phaseCoord.value);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat2.create_input_stream());
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Takes and returns nothing, so the request body is empty and the reply is only released; the
	 * local branch has no parameters to copy.
	 */
	public void assumeState ()
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("assumeState", true);
					// The reply stream is kept only so the finally block can release it.
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("assumeState", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					$self.assumeState();
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Same shape as continueTransfer without the stage argument: locations goes out as a sequence
	 * and phaseCoord is inout.
	 */
	public void startTransfer (int[] locations, sensei.middleware.domains.PhaseCoordinationHolder phaseCoord)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("startTransfer", true);
					sensei.middleware.domains.LocationsHelper.write ($out, locations);
					sensei.middleware.domains.PhaseCoordinationHelper.write ($out, phaseCoord.value);
					$in = _invoke ($out);
					phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read ($in);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("startTransfer", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					
                    // Marshal through a stream so the servant and caller work on copies
                    org.omg.CORBA.portable.OutputStream $flat = this._orb().create_output_stream();
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat, phaseCoord.value);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat.create_input_stream());
                    $self.startTransfer(locations, phaseCoord);
                    org.omg.CORBA.portable.OutputStream $flat1 = this._orb().create_output_stream();
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat1, phaseCoord.value);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat1.create_input_stream());
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Returns the State and also updates the holder, so one reply carries two values.
	 */
	public sensei.middleware.domains.State getState (sensei.middleware.domains.PhaseCoordinationHolder phaseCoord)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("getState", true);
					sensei.middleware.domains.PhaseCoordinationHelper.write ($out, phaseCoord.value);
					$in = _invoke ($out);
					// The return value comes before the inout value in the reply; reading
					// phaseCoord first would misread both.
					sensei.middleware.domains.State $result = sensei.middleware.domains.StateHelper.read ($in);
					phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read ($in);
					return $result;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getState", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					
                    // Marshal through a stream so the servant and caller work on copies
                    org.omg.CORBA.portable.OutputStream $flat = this._orb().create_output_stream();
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat, phaseCoord.value);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat.create_input_stream());
                    sensei.middleware.domains.State aResult = $self.getState(phaseCoord);
                    org.omg.CORBA.portable.OutputStream $flat1 = this._orb().create_output_stream();
                    // The result and the updated holder value are written into one stream in reply
                    // order, result first, and read back in that order, giving the caller copies
                    // detached from what the servant produced.
                    sensei.middleware.domains.StateHelper.write($flat1, aResult);
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat1, phaseCoord.value);
                    org.omg.CORBA.portable.InputStream $flat12 = $flat1.create_input_stream();
                    // $flat3 is the caller's copy of the State; the servant's own aResult object
                    // is never returned directly.
                    sensei.middleware.domains.State $flat3 = sensei.middleware.domains.StateHelper.read($flat12);
                    phaseCoord.value = sensei.middleware.domains.PhaseCoordinationHelper.read($flat12);
                    return $flat3;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Both arguments are in-only: nothing is read from the reply, and the local branch copies them
	 * in but never back out.
	 */
	public void setState (sensei.middleware.domains.State state, sensei.middleware.domains.PhaseCoordination phaseCoord)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("setState", true);
					sensei.middleware.domains.StateHelper.write ($out, state);
					sensei.middleware.domains.PhaseCoordinationHelper.write ($out, phaseCoord);
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setState", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					
                    // Marshal through a stream so the servant works on copies
                    org.omg.CORBA.portable.OutputStream $flat = this._orb().create_output_stream();
                    // state is written before phaseCoord, and the two reads below must follow that
                    // same order to get matching copies.
                    sensei.middleware.domains.StateHelper.write($flat, state);
                    sensei.middleware.domains.PhaseCoordinationHelper.write($flat, phaseCoord);
                    org.omg.CORBA.portable.InputStream $flat1 = $flat.create_input_stream();
                    sensei.middleware.domains.State $stateCopy = sensei.middleware.domains.StateHelper.read($flat1);
                    sensei.middleware.domains.PhaseCoordination $phaseCopy = sensei.middleware.domains.PhaseCoordinationHelper.read($flat1);
                    $self.setState($stateCopy, $phaseCopy);
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * success is a plain boolean written with write_boolean after the locations sequence; nothing
	 * is returned.
	 */
	public void stopTransfer (int[] locations, boolean success)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("stopTransfer", true);
					sensei.middleware.domains.LocationsHelper.write ($out, locations);
					$out.write_boolean (success);
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("stopTransfer", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					$self.stopTransfer(locations, success);
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * srcMemberId is written with GroupMemberIdHelper, so it travels as the GroupMemberId IDL type
	 * although the Java parameter is an int.
	 */
	public void processPTPMessage (int srcMemberId, sensei.middleware.gms.Message msg)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("processPTPMessage", true);
					sensei.middleware.gms.GroupMemberIdHelper.write ($out, srcMemberId);
					sensei.middleware.gms.MessageHelper.write ($out, msg);
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("processPTPMessage", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					
                    // Marshal through a stream so the servant works on a copy
                    org.omg.CORBA.portable.OutputStream $flat = this._orb().create_output_stream();
                    sensei.middleware.gms.MessageHelper.write($flat, msg);
                    org.omg.CORBA.portable.InputStream $flat1 = $flat.create_input_stream();
                    // $flat2 is the servant's own copy of msg, so it can change the message
                    // without affecting the caller's object; srcMemberId is a primitive and needs
                    // no copy.
                    sensei.middleware.gms.Message $flat2 = sensei.middleware.gms.MessageHelper.read($flat1);
                    $self.processPTPMessage(srcMemberId, $flat2);
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Marshals the same way as processPTPMessage and differs only in the operation name sent and
	 * the servant method called.
	 */
	public void processCastMessage (int srcMemberId, sensei.middleware.gms.Message msg)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("processCastMessage", true);
					sensei.middleware.gms.GroupMemberIdHelper.write ($out, srcMemberId);
					sensei.middleware.gms.MessageHelper.write ($out, msg);
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("processCastMessage", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					
                    // Marshal through a stream so the servant works on a copy
                    org.omg.CORBA.portable.OutputStream $flat = this._orb().create_output_stream();
                    sensei.middleware.gms.MessageHelper.write($flat, msg);
                    org.omg.CORBA.portable.InputStream $flat1 = $flat.create_input_stream();
                    sensei.middleware.gms.Message $flat2 = sensei.middleware.gms.MessageHelper.read($flat1);
                    $self.processCastMessage(srcMemberId, $flat2);
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Remote calls write memberId, the handler reference and the view in that order; the local
	 * branch passes all three to the servant as received.
	 */
	public void memberAccepted (int memberId, sensei.middleware.gms.GroupHandler memberHandler, sensei.middleware.gms.View v)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("memberAccepted", true);
					sensei.middleware.gms.GroupMemberIdHelper.write ($out, memberId);
					// GroupHandlerHelper writes an object reference, so the remote side gets a
					// reference to the same handler rather than a copy of its state.
					sensei.middleware.gms.GroupHandlerHelper.write ($out, memberHandler);
					sensei.middleware.gms.ViewHelper.write ($out, v);
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("memberAccepted", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					$self.memberAccepted(memberId, memberHandler, v);
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * A notification with no arguments and no result; like assumeState, it only sends the request
	 * and releases the reply.
	 */
	public void changingView ()
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("changingView", true);
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("changingView", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					$self.changingView();
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * The view goes out through ViewHelper on the remote path, while locally the servant receives
	 * v itself.
	 */
	public void installView (sensei.middleware.gms.View v)
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("installView", true);
					sensei.middleware.gms.ViewHelper.write ($out, v);
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("installView", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					$self.installView(v);
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * A no-argument notification with the same request, retry and release steps as changingView.
	 */
	public void excludedFromGroup ()
	{
		while (true) {
			if (!this._is_local ()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("excludedFromGroup", true);
					$in = _invoke ($out);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					String $id = $ex.getId ();
					$in = $ex.getInputStream ();
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
				}
				finally {
					_releaseReply ($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("excludedFromGroup", _StateHandlerStub._ob_opsClass);
				if ($so == null) {
					continue;
				}
				sensei.middleware.domains.StateHandlerOperations $self = (sensei.middleware.domains.StateHandlerOperations)$so.servant;
				try {
					$self.excludedFromGroup();
                    return;
				}
				finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * Repository IDs this reference reports through _ids, with StateHandler first; the other two
	 * entries let the reference also pass type checks for BasicStateHandler and GroupMember.
	 */
	private static final String[] __ids = {
		"IDL:sensei/middleware/domains/StateHandler:1.0", "IDL:sensei/middleware/domains/BasicStateHandler:1.0", "IDL:sensei/middleware/gms/GroupMember:1.0"
	};
}
