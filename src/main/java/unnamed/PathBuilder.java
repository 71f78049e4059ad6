package unnamed;

/** The data services' resource paths under a base URL: the company's and then the location's. */
public final class PathBuilder {
    private PathBuilder() {
    }

    /**
     * A builder holding {@code baseUrl + companyPart + companyId + locationPart + locationId}, to
     * append the resource's path to (e.g. ".../companies/12/locations/34").
     */
    public static StringBuilder withIds(int companyId, int locationId, String baseUrl, String companyPart, String locationPart) {
        return new StringBuilder().append(baseUrl).append(companyPart).append(companyId).append(locationPart).append(locationId);
    }
}
