/*
 * Holds a per-instance table of four entity strings, each mapped to the character it stands for,
 * plus mutable input and output strings.
 */
package unnamed;

public class HtmlEntityEscaper {
	public final HtmlEntity[] entities;
	public String input;
	public String output;

	public HtmlEntityEscaper() {
		entities = new HtmlEntity[] {
			new HtmlEntity("&amp;", '&'),
			new HtmlEntity("&lt;", '<'),
			new HtmlEntity("&gt;", '>'),
			new HtmlEntity("&quot;", '"')
		};
		input = "";
		output = "";
	}
}
