/*
 * Stores the arguments of one ProfileScreenKt.ProfileContent call and repeats that call when
 * invoked with a composer. The arguments are the device info, an enabled flag, eight action
 * callbacks and the change flags. All fields are final and set only in the constructor, so each
 * invoke passes the same values.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.DeviceInfo;
import core.UnitValue;
import functions.Function0;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

public final class DeviceInfoScreen implements Function2 {
   public final int changed;
   public final DeviceInfo deviceInfo;
   public final boolean enabled;
   public final Function0<UnitValue> firstAction;
   public final Function0<UnitValue> secondAction;
   public final Function0<UnitValue> thirdAction;
   public final Function0<UnitValue> fourthAction;
   public final Function0<UnitValue> fifthAction;
   public final Function0<UnitValue> sixthAction;
   public final Function0<UnitValue> seventhAction;
   public final Function0<UnitValue> eighthAction;

   /**
    * Actions must be given in ProfileContent's parameter order, because invoke forwards them by
    * position.
    */
   public DeviceInfoScreen(DeviceInfo deviceInfo, boolean enabled, Function0<UnitValue> firstAction, Function0<UnitValue> secondAction, Function0<UnitValue> thirdAction, Function0<UnitValue> fourthAction, Function0<UnitValue> fifthAction, Function0<UnitValue> sixthAction, Function0<UnitValue> seventhAction, Function0<UnitValue> eighthAction, int changed) {
      this.deviceInfo = deviceInfo;
      this.enabled = enabled;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.fifthAction = fifthAction;
      this.sixthAction = sixthAction;
      this.seventhAction = seventhAction;
      this.eighthAction = eighthAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is forced on before ChangedFlags.update; for example, a stored 0 becomes 1.
      int flags = ChangedFlags.update(this.changed | 1);
      ProfileScreenKt.ProfileContent(this.deviceInfo, this.enabled, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, composer, flags);
      return UnitValue.INSTANCE;
   }
}
