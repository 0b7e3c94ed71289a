/*
 * Message class holding two int timeout fields, both zero by default, with dynamicMethod answering
 * ordinal-coded requests for instances, builders and a shared parser. The static block assigns
 * DEFAULT_INSTANCE before registering it, so case 2, case 4 and case 5 all use the same object.
 */
package app.settings;

import G2.C_2;
import G2.D_2;
import G2.j0_2;
import enums.EnumOrdinals;

public final class TimeoutConfig extends D_2 {
  public static final TimeoutConfig DEFAULT_INSTANCE;
  public int loadTimeoutMs_;
  public int showTimeoutMs_;
  public static volatile C_2 PARSER;

  // Answers the requested operation: initialized flag, message info, new instance, builder, default instance or parser.
  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    switch (EnumOrdinals.ordinalOf(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new j0_2(TimeoutConfig.DEFAULT_INSTANCE, "", new Object[]{"loadTimeoutMs_", "showTimeoutMs_", "getTokenTimeoutMs_"});
      case 3:
        return new TimeoutConfig();
      case 4:
        return new TimeoutConfigBuilder(TimeoutConfig.DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The local copy means the volatile field is read at most twice, and the lock ensures the
        // first C_2 is created only once.
        C_2 parser = PARSER;
        if (parser == null) {
          synchronized (TimeoutConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new C_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    TimeoutConfig defaultInstance = new TimeoutConfig();
    DEFAULT_INSTANCE = defaultInstance;
    D_2.registerDefaultInstance(TimeoutConfig.class, defaultInstance);
  }
}
