/*
 * Server-side CORBA skeleton for the group membership naming service. The ORB calls _invoke with
 * an operation name and a request stream. The name is found by binary search in a sorted name
 * table and routed to one private helper per operation. Each helper unmarshals the arguments in
 * wire order and calls the abstract operation that a subclass (such as the tie class) supplies. It
 * then marshals either a normal reply or, for the user exceptions that operation declares, an
 * exception reply. _this narrows the servant's object reference to the typed interface, and
 * _all_interfaces reports the repository id below.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionHelper;
import sensei.middleware.gms.GroupHandler;

/**
 * @hidden
 */

public abstract class GroupMembershipNamingServicePOA extends Servant 
	implements InvokeHandler, GroupMembershipNamingServiceOperations
    {
       /**
        * Repository ids reported by _all_interfaces; the single entry is the only id this servant
        * claims to support.
        */
       static final String[] _ob_ids_ =
       {
         "IDL:sensei/middleware/gmns/GroupMembershipNamingService:1.0"
       };
       
       /**
        * Gets the object reference for this servant through Servant._this_object and narrows it to
        * the typed interface with the generated helper.
        */
       public GroupMembershipNamingService _this() 
         {
           return GroupMembershipNamingServiceHelper.narrow(super._this_object());
         }
       
       /**
        * Same as _this(), but binds the servant to the given ORB before obtaining the reference.
        */
       public GroupMembershipNamingService _this(ORB orb) 
         {
           return GroupMembershipNamingServiceHelper.narrow(super._this_object(orb));
         }
       
       /**
        * Ignores both the POA and the object id, so every object incarnated by this servant
        * reports the same id list.
        */
       public String[] _all_interfaces(POA poa, byte[] objectId)
         {
           return  _ob_ids_;
         }

       // operation names, sorted for the binary search in _invoke
       private static String[] __names =  {
           "findAndJoinGroup",
           "getFactoryCreator",
           "getGroup",
           "getGroupServer",
           "getValidGroupServer",
           "leaveGroup" 
       };
         
       /**
        * Binary search over __names, then dispatch by index. Example with "getGroup": left=0,
        * right=6; mid=3 gives "getGroupServer", which sorts after "getGroup" (same prefix,
        * longer), so right=3. mid=1 gives "getFactoryCreator", which sorts before it ('F' < 'G'),
        * so left=2. mid=2 matches, so case 2 runs.
        */
       public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
         {
           int left = 0;
           // right is an exclusive bound, so the loop ends when the half-open range [left, right)
           // is empty.
           int right = __names.length;
           boolean found = false;

           while (left < right) {
               int mid  = (left + right) / 2;
               // String.compareTo is case-sensitive and compares UTF-16 code units, so __names
               // must stay sorted in exactly that order or lookups miss.
               int comp =  __names[mid].compareTo(method);

               if (comp == 0) {
                   // if equal, found
                   left = mid;
                   found= true;
                   break;
               }
               else if (comp > 0) {
                   // name at mid is "greater than" method
                   right = mid; // search the lower half
               }
               else {
                   // name at mid is "less than" method
                   left = mid + 1; // search the upper half
               }
           }

           // An unknown operation name reaches the client as the BAD_OPERATION system exception.
           if (!found)
                   throw new BAD_OPERATION();

           // Case numbers are positions in __names; adding or reordering a name means renumbering
           // these cases to match.
           switch (left) {
                   case 0: // sensei.middleware.gmns.GroupMembershipNamingService.findAndJoinGroup
                         return _OB_op_findAndJoinGroup(input, handler);
                   case 1: // sensei.middleware.gmns.GroupMembershipNamingService.getFactoryCreator
                         return _OB_op_getFactoryCreator(input, handler);
                   case 2: // sensei.middleware.gmns.GroupMembershipNamingService.getGroup
                         return _OB_op_getGroup(input, handler);
                   case 3: // sensei.middleware.gmns.GroupMembershipNamingService.getGroupServer
                         return _OB_op_getGroupServer(input, handler);
                   case 4: // sensei.middleware.gmns.GroupMembershipNamingService.getValidGroupServer
                         return _OB_op_getValidGroupServer(input, handler);
                   case 5: // sensei.middleware.gmns.GroupMembershipNamingService.leaveGroup
                         return _OB_op_leaveGroup(input, handler);
               }

           // Reached only if a found index has no case; it also gives the method the terminating
           // statement the compiler requires.
           throw new BAD_OPERATION();   
         }

       // helper methods
       private OutputStream _OB_op_findAndJoinGroup(InputStream  _input, ResponseHandler _handler)
         {
           String groupName = null;
           GroupHandlerFactory factory = null;
           String memberId = null;
           ReplicatedServer server = null;

           GroupHandler result = null;
           OutputStream _output = null;
           try
             {
               // Arguments are read in the order the client stub writes them: group name, factory,
               // member id, server. Changing the order breaks the wire format.
               groupName = _input.read_string();
               factory = GroupHandlerFactoryHelper.read(_input);
               memberId = _input.read_string();
               server = ReplicatedServerHelper.read(_input);
               result = findAndJoinGroup(groupName, factory, memberId, server);
               // The reply is created only after the operation returns, so a thrown user exception
               // never leaves a half-written normal reply.
               _output = _handler.createReply();
               GroupHandlerHelper.write(_output, result);
             }
          catch (MemberStateException memEx)
             { 
               // The exception reply carries the exception's repository id and body, which the
               // client matches to rethrow the same type. Exceptions not caught here propagate to
               // the ORB.
               _output = _handler.createExceptionReply();
              MemberStateExceptionHelper.write(_output, memEx);
             }
          catch (InvalidGroupHandlerFactoryException grEx)
             { 
               _output = _handler.createExceptionReply();
               InvalidGroupHandlerFactoryExceptionHelper.write(_output, grEx);
             }
          catch (GroupHandlerFactoryException grEx2)
             { 
                _output = _handler.createExceptionReply();
               GroupHandlerFactoryExceptionHelper.write(_output, grEx2);
             }
           
           return _output;
         }

       private OutputStream _OB_op_getFactoryCreator(InputStream  _input, ResponseHandler _handler)
         {
           // No arguments and no declared user exceptions, so the input stream is not read and
           // there is no try block.
           GroupHandlerFactoryCreator result = null;
           OutputStream _output = null;
           
           result = getFactoryCreator();
           _output = _handler.createReply();
           GroupHandlerFactoryCreatorHelper.write(_output, result);
           
           return _output;
         }

       private OutputStream _OB_op_getGroup(InputStream  _input, ResponseHandler _handler)
         {
           String groupName = null;

          ReplicatedServer[] result = null;
          OutputStream _output = null;
           try
             {
               groupName = _input.read_string();
               // The result is an array, marshalled as a sequence through
               // ReplicatedServersListHelper.
               result = getGroup(groupName); 
               _output = _handler.createReply();
               ReplicatedServersListHelper.write(_output, result);
             }
          catch (MemberStateException memEx)
             { 
                _output = _handler.createExceptionReply();
               MemberStateExceptionHelper.write(_output, memEx);
             }
           
           return _output;
         }


       private OutputStream _OB_op_getGroupServer(InputStream  _input, ResponseHandler _handler)
         {
          String groupName = null;
          String memberId = null;
          
          ReplicatedServer result = null;
          OutputStream _output = null;
           try
             {
                // Group name first, then member id, matching the client's write order.
                groupName = _input.read_string();
                memberId = _input.read_string();
                result = getGroupServer(groupName, memberId);
               _output = _handler.createReply();
               ReplicatedServerHelper.write(_output, result);
             }
          catch (MemberStateException memEx)
             { 
                _output = _handler.createExceptionReply();
                MemberStateExceptionHelper.write(_output, memEx);
             }
           
           return _output;
         }


       private OutputStream _OB_op_getValidGroupServer(InputStream  _input, ResponseHandler _handler)
         {
           String groupName = null;

           ReplicatedServer result = null;
           OutputStream _output = null;
           try
             {
                // Only the group name is sent; the result is a single ReplicatedServer.
                groupName = _input.read_string();
                result = getValidGroupServer(groupName);
               _output = _handler.createReply();
               ReplicatedServerHelper.write(_output, result);
             }
          catch (MemberStateException memEx)
             { 
               _output = _handler.createExceptionReply();
               MemberStateExceptionHelper.write(_output, memEx);
             }
           
           return _output;
         }

       
       private OutputStream _OB_op_leaveGroup(InputStream  _input, ResponseHandler _handler)
         {
           String groupName = null;
           GroupHandler handler = null;
           
           // Reads the group name, then the handler reference. Any exception from leaveGroup is
           // not caught here and propagates to the ORB.
           groupName = _input.read_string();
           handler = GroupHandlerHelper.read(_input);
           leaveGroup(groupName, handler);
           
           // leaveGroup returns nothing, so the normal reply has an empty body.
           OutputStream _output = _handler.createReply();
           return _output;
         }
    
}
