/*
 * Balancing policy that hands the whole resolved address list to a single subchannel and reports
 * its state and picker through the helper. The first non-empty address update creates, starts and
 * connects that subchannel and publishes CONNECTING; later updates only replace its addresses. An
 * empty list or a name resolution error shuts the subchannel down, clears it, and publishes
 * TRANSIENT_FAILURE with a fixed picker that carries the error.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class PickFirstBalancer extends BalancerPolicy {
   public static final PickOutcome CONNECTING_MESSAGE = PickOutcome.ofMessage("pick_first: attempting to connect");

   public LittleEndianReader subchannel;
   /**
    * Tracks the state last passed to helper.updateState.
    */
   public ConnectionState currentState = ConnectionState.IDLE;
   public final ComposerLambda helper;

   public PickFirstBalancer(ComposerLambda helper) {
      super();
      this.helper = helper;
   }

   @Override
   public final void handleNameResolutionError(CallStatus error) {
      LittleEndianReader current = this.subchannel;
      if (current != null) {
         current.shutdown();
         this.subchannel = null;
      }

      FixedPicker picker = new FixedPicker(PickOutcome.ofError(error));
      ConnectionState state = currentState = ConnectionState.TRANSIENT_FAILURE;
      this.helper.updateState(state, picker);
   }

   @Override
   public final void requestConnection() {
      LittleEndianReader current = this.subchannel;
      if (current != null) {
         current.requestConnection();
      }
   }

   @Override
   public final void shutdown() {
      LittleEndianReader current = this.subchannel;
      if (current != null) {
         current.shutdown();
      }
   }

   @Override
   public final CallStatus acceptResolvedAddresses(ResolvedAddressGroup resolvedAddresses) {
      List addresses = resolvedAddresses.addresses;
      if (addresses.isEmpty()) {
         CallStatus status = CallStatus.FAILURE.withDescription("NameResolver returned no usable address. addrs=" + addresses + ", attrs=" + resolvedAddresses.attributes);
         // The same failure status is reported through the helper and returned to the caller.
         this.handleNameResolutionError(status);
         return status;
      }

      Object config = resolvedAddresses.loadBalancingPolicyConfig;
      if (config instanceof PickFirstConfig) {
         Boolean shuffle = ((PickFirstConfig) config).shuffleAddresses;
         // A null shuffleAddresses means no shuffling. A new Random is made on each call, so the
         // order can differ between updates.
         if (shuffle != null && shuffle) {
            addresses = ListShuffler.shuffle(addresses, new Random());
         }
      }

      LittleEndianReader current = this.subchannel;
      if (current == null) {
         SubchannelArgsBuilder builder = new SubchannelArgsBuilder();
         builder.attributes = ChannelAttributes.EMPTY;
         builder.options = SubchannelArgsBuilder.DEFAULT_OPTIONS;
         builder.setAddresses(addresses);
         SubchannelArgs args = new SubchannelArgs(builder.addresses, builder.attributes, builder.options);
         ComposerLambda helper = this.helper;
         LittleEndianReader created = helper.createSubchannel(args);
         created.start(new StateListener(this, created, (byte) 3));
         this.subchannel = created;
         FixedPicker picker = new FixedPicker(CONNECTING_MESSAGE);
         // CONNECTING and the fixed message picker are published before requestConnection is
         // called on the new subchannel.
         helper.updateState(this.currentState = ConnectionState.CONNECTING, picker);
         created.requestConnection();
      } else {
         current.updateAddresses(addresses);
      }

      return CallStatus.OK;
   }
}
