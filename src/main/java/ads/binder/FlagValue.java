/*
 * Base for named flags holding a default and a debug value. Its constructor adds each new instance
 * to the shared allFlags list, so construction has that side effect.
 */
package ads.binder;

import java.util.List;

import client.ClientSingletons;

public abstract class FlagValue
{
    public final Object debugValue;
    public final Object defaultValue;
    public final int flagId;
    public final String flagName;

    public FlagValue( int flagId, String name, Object defaultValue, Object debugValue )
    {
        this.flagId = flagId;
        this.flagName = name;
        this.defaultValue = defaultValue;
        this.debugValue = debugValue;
        ( ( List ) ClientSingletons.instance.flagStore.allFlags ).add( this );
    }

    /**
     * The last FlagSpec argument is a type code: 1 here, 2 for long and 4 for string, matching the
     * branches in DualTaskRunner.get.
     */
    public static FlagSpec createIntFlag( int id, int defaultValue, String name )
    {
        return new FlagSpec( name, Integer.valueOf( id ), Integer.valueOf( defaultValue ), 1 );
    }

    public static void createLongFlag( String name, long id, long defaultValue )
    {
        new FlagSpec( name, Long.valueOf( id ), Long.valueOf( defaultValue ), 2 );
    }

    public static FlagSpec createBooleanFlag( int id, Boolean defaultValue, Boolean isDebug, String name )
    {
        return new FlagSpec( id, defaultValue, isDebug, name );
    }

    public static FlagSpec createStringFlag( String name, String id, String defaultValue )
    {
        return new FlagSpec( name, id, defaultValue, 4 );
    }

    public final Object getValue()
    {
        // Returns the debug value whenever the shared flag settings enable debug values, else the
        // default.
        return ClientSingletons.instance.flagSettings.useDebugValues ? this.debugValue : this.defaultValue;
    }

    public static void registerExperimentId()
    {
        // The experiment id flag is built with null values and also added to experimentIdFlags.
        FlagSpec flag = createStringFlag( "gads:sdk_core_constants:experiment_id", null, null );
        ( ( List ) ClientSingletons.instance.flagStore.experimentIdFlags ).add( flag );
    }
}
