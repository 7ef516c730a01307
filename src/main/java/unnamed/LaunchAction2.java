/*
 * Each invoke wraps block in a LaunchBlock and launches it in scope, choosing how by kind. Kinds 0
 * and 1 tag the block 2 or 3 and launch with the default start; any other kind tags it 4 and
 * starts it undispatched. invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction2 implements Producer {

   public final byte kind;
   public final CoroutineScope scope;
   public final Callback1 block;

   public LaunchAction2(CoroutineScope scope, Callback1 block, byte kind) {
      this.kind = kind;
      this.scope = scope;
      this.block = block;
   }

   @Override
   public final Object invoke() {
	   
	   Unit result = Unit.INSTANCE;

       switch (this.kind) {
	   	case 0:
            ScopeLauncher.launch(this.scope, null, null, new LaunchBlock(this.block, null, (byte) 2), 3);
            return result;
        	case 1: {
           ScopeLauncher.launch(this.scope, null, null, new LaunchBlock(this.block, null, (byte) 3), 3);
           return result;
			}

         default: {
        	 LaunchBlock launchBlock = new LaunchBlock(this.block, null, (byte) 4);
        	 // UNDISPATCHED runs the block on the calling thread until its first suspension.
        	 ScopeLauncher.launch(this.scope, null, CoroutineStart.UNDISPATCHED, launchBlock, 1);
             return result;
          }
       }
    }


}
