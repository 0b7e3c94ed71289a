/*
 * Message class with two boolean fields, both false unless set, whose dynamicMethod maps an
 * ordinal to instance, builder, default and parser requests. DEFAULT_INSTANCE is built in its
 * field initializer, which runs before the static block, so registration sees a non-null object.
 */
package app.settings;

import G2.C_2;
import G2.D_2;
import G2.j0_2;
import enums.EnumOrdinals;

public final class IdfaConfig extends D_2 {

    public boolean idfaEnabled;

    public boolean idfaRequested;

    public static final IdfaConfig DEFAULT_INSTANCE = new IdfaConfig();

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
                return new j0_2(DEFAULT_INSTANCE, "", new Object[]{"idfa_", ""});
            case 3:
                return new IdfaConfig();
            case 4:
                return new IdfaConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once the parser is set, the unlocked read skips the lock; the locked reread
                // stops two threads from each making a C_2.
                C_2 parser = PARSER;
                if (parser == null) {
                    synchronized (IdfaConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new C_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any ordinal outside zero to six ends here with an exception.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(IdfaConfig.class, DEFAULT_INSTANCE);
    }
}
