package unnamed;

import java.util.Map;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class LazyDiagnostics extends Lambda<String[]> implements Function0<String[]> {
    public LazyDiagnostics(Jsr305Settings settings) {
        super(0);
        this.info = settings;
    }

    public final Jsr305Settings info;

    @Override
    public final String[] invoke() {
        Jsr305Settings settings = this.info;
        ListBuilder<String> items = new ListBuilder<>(10);
        items.add(settings.getGlobalLevel().getDescription());
        ReportLevel migration = settings.getMigrationLevel();
        if(migration != null)
            items.add(Intrinsics.stringPlus("under-migration:", migration.getDescription()));
        for(Map.Entry<FqName, ReportLevel> entry : settings.getUserDefinedLevelForSpecificAnnotation().entrySet())
            items.add(new StringBuilder().append('@').append(entry.getKey()).append(':').append(entry.getValue().getDescription()).toString());
        // seal the list so it can no longer change before handing out its contents
        /* The served ListBuilder keeps its parent, checkMutable and readOnly private: its build() seals it.
        if(items.parent != null)
            throw new IllegalStateException();
        items.checkMutable();
        items.readOnly = true;
        */
        items.build();
        return (String[]) items.toArray(new String[0]);
    }
}
