/*
 * Holds one IdfaConfigBuilder in a final field set at construction.
 */
package app.settings;

public final class IdfaConfigHolder {

    public final IdfaConfigBuilder builder;

    public IdfaConfigHolder(IdfaConfigBuilder builder) {
        this.builder = builder;
    }
}
