/*
 * Mutable holder pairing an original text with a substitution, a flag for which one is shown, and
 * an optional layout cache. equals and hashCode cover all four fields. Changing the flag, the
 * cache or the substitution therefore changes equality and the hash, so an instance must not be
 * mutated while it sits in a hash-based collection.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    public TextLayoutCache layoutCache;
    public boolean showingSubstitution;
    public String substitutionText;

    /**
     * A new instance starts with the original text showing and no layout cache.
     */
    public TextSubstitution(String originalText, String substitutionText) {
        this.originalText = originalText;
        this.substitutionText = substitutionText;
        this.showingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!fi5.b(this.originalText, textSubstitution.originalText)) {
            return false;
        }
        if (!fi5.b(this.substitutionText, textSubstitution.substitutionText)) {
            return false;
        }
        if (this.showingSubstitution != textSubstitution.showingSubstitution) {
            return false;
        }
        if (fi5.b(this.layoutCache, textSubstitution.layoutCache)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int w = (HashUtil.addHash(this.originalText.hashCode() * 31, 31, this.substitutionText) + (this.showingSubstitution ? 1231 : 1237)) * 31;
        TextLayoutCache textLayoutCache = this.layoutCache;
        return w + (textLayoutCache == null ? 0 : textLayoutCache.hashCode());
    }

    @Override
    public final String toString() {
        // Only the cache and the flag are printed; neither string appears in the output.
        TextLayoutCache textLayoutCache = this.layoutCache;
        boolean showingSubstitution = this.showingSubstitution;
        StringBuilder sb = new StringBuilder();
        sb.append("TextSubstitution(layoutCache=");
        sb.append(textLayoutCache);
        sb.append(", isShowingSubstitution=");
        sb.append(showingSubstitution);
        sb.append(")");
        return sb.toString();
    }
}
