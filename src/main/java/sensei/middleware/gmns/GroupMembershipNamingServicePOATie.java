/*
 * Tie servant that lets an implementation of GroupMembershipNamingServiceOperations serve requests
 * without extending the skeleton. The inherited _invoke dispatch calls the methods here, and each
 * forwards its arguments unchanged to the current delegate. Declared exceptions pass back to the
 * skeleton, which turns them into exception replies. The delegate can be replaced at run time, and
 * an optional POA supplied at construction overrides _default_POA.
 */
package sensei.middleware.gmns;

import org.omg.PortableServer.POA;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.gms.GroupHandler;

/**
 * @hidden
 */

public class GroupMembershipNamingServicePOATie extends GroupMembershipNamingServicePOA 
  {
      /**
       * Target of every forwarded call; set by a constructor or by _delegate(...).
       */
      private GroupMembershipNamingServiceOperations _ob_delegate_;
      /**
       * Stays null when the one-argument constructor is used, in which case _default_POA falls
       * back to the inherited default.
       */
      private POA _ob_poa_;

      public GroupMembershipNamingServicePOATie(GroupMembershipNamingServiceOperations delegate_)
        {
          _ob_delegate_ = delegate_;
        }
      
      
      public GroupMembershipNamingServicePOATie(GroupMembershipNamingServiceOperations delegate_, 
                           				 	   POA poa)
        {
          _ob_delegate_ = delegate_;
          _ob_poa_ = poa;
        }
      
      
      public GroupMembershipNamingServiceOperations _delegate() 
        {
          return _ob_delegate_;
        }
      
      
      /**
       * Replaces the delegate for all later requests; the field is not synchronized.
       */
      public void _delegate(GroupMembershipNamingServiceOperations delegate_) 
        {
          _ob_delegate_ = delegate_;
        }
      
      
      /**
       * Returns the POA given at construction if there is one, otherwise the Servant's default.
       */
      public POA _default_POA() 
        {
          if (_ob_poa_ != null) 
            {
              return _ob_poa_;
            } 
          else 
            {
              return super._default_POA();
            }
        }
      
      
      public GroupHandlerFactoryCreator getFactoryCreator() 
        {
          return _ob_delegate_.getFactoryCreator();
        }
      
      
      public GroupHandler findAndJoinGroup(String groupName, 
          									GroupHandlerFactory factory, 
                                            String memberId, 
          									ReplicatedServer server) 
      					throws MemberStateException, InvalidGroupHandlerFactoryException, GroupHandlerFactoryException 
        {
          // MemberStateException and both factory exceptions propagate unchanged to the skeleton's
          // findAndJoinGroup helper.
          return _ob_delegate_.findAndJoinGroup(groupName, factory, memberId, server);
        }
      
      
      public void leaveGroup(String groupName,GroupHandler handler) 
        {
          _ob_delegate_.leaveGroup(groupName, handler);
        }
      
      public ReplicatedServer[] getGroup(String groupName) throws MemberStateException 
        {
          return _ob_delegate_.getGroup(groupName);
        }
      
      
      public ReplicatedServer getGroupServer(String groupName, String memberId) throws MemberStateException 
        {
          return _ob_delegate_.getGroupServer(groupName, memberId);
        }
      

      public ReplicatedServer getValidGroupServer(String groupName) throws MemberStateException {
    	  return _ob_delegate_.getValidGroupServer(groupName);
    	  
      }
  }
