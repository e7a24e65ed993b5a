package unnamed;

import java.util.Map;

public final class LazyDiagnostics extends LambdaBase<String[]> implements NoArgFunction<String[]> {
    public LazyDiagnostics(AnnotationSettings settings) {
        super(0);
        this.info = settings;
    }

    public final AnnotationSettings info;

    @Override
    public final Object invoke() {
        AnnotationSettings settings = this.info;
        ListAccumulator<String> items = new ListAccumulator<>();
        items.add(settings.globalLevel.description);
        LevelSetting migration = settings.migrationLevel;
        if(migration != null)
            items.add(Checks.concat("under-migration:", migration.description));
        for(Map.Entry<QualifiedName, LevelSetting> entry : settings.userLevels.entrySet())
            items.add(PrefixedBuilders.startWith('@').append(entry.getKey()).append(':').append(entry.getValue().description).toString());
        // seal the list so it can no longer change before handing out its contents
        if(items.parent != null)
            throw new IllegalStateException();
        items.checkMutable();
        items.readOnly = true;
        return (String[]) items.toArray(new String[0]);
    }
}
