package unnamed;

/**
 * The capture SDK's data-source property value: a symbology (data source) id and its status
 * (0 disabled, 1 enabled; null when only the id is asked for or reported).
 */
public final class DataSourceStatus {
    public final int id;
    public final Integer status;

    public DataSourceStatus(int id, Integer status) {
        this.id = id;
        this.status = status;
    }
}
