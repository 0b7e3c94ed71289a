/*
 * Message class with one final entryPoint_ field, whose dynamicMethod maps an ordinal to
 * instances, builders, the default instance or a lazily made shared parser. The static block
 * builds the single default instance and registers it, so the message info, the builders and case
 * 5 all refer to that one object.
 */
package app.settings;

import G2.C_2;
import G2.D_2;
import G2.i0_2;
import G2.j0_2;
import enums.EnumOrdinals;

public final class BundleConfig extends D_2 {

    public static final BundleConfig DEFAULT_INSTANCE;

    public static volatile C_2 PARSER;

    /**
     * Every instance shares the same i0_2.d reference, and because the field is final it never
     * changes after construction.
     */
    public final i0_2 entryPoint_ = i0_2.d;

    public BundleConfig() {
    }

    // Answers the requested operation: initialized flag, message info, new instance, builder, default instance or parser.
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (EnumOrdinals.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new j0_2(DEFAULT_INSTANCE, "", new Object[]{"version_", "entryPoint_", "additionalFiles_"});
            case 3:
                return new BundleConfig();
            case 4:
                return new BundleConfigBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, then rechecks under the class lock, so concurrent
                // first calls create only one C_2.
                C_2 parser = PARSER;
                if (parser == null) {
                    synchronized (BundleConfig.class) {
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
        BundleConfig defaultInstance = new BundleConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(BundleConfig.class, defaultInstance);
    }
}
