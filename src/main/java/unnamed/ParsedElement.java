package unnamed;

import java.util.Objects;

import java.util.Arrays;

/**
 * A span over a char array. start -1 and end Long.MAX_VALUE mean the position is unset, and end is
 * inclusive.
 */
public abstract class ParsedElement implements Cloneable {

	/**
	 * Get the container of this ParsedElement.
	 */
	public ParsedContainer container;

	/**
	 * The start position in the input.
	 */
	public long start = -1;
	/**
	 * The end position in the input (inclusive).
	 */
	public long end = Long.MAX_VALUE;

	public final char[] content;

	public ParsedElement(char[] input) {
		content = input;
	}

	/**
	 * Clones a ParsedEntity.
	 * 
	 * @return The cloned ParsedEntity
	 */
	@Override
	public ParsedElement clone() {
		try {
			// Shallow copy: the clone shares the content array and the container with this
			// element.
			return (ParsedElement)super.clone();
		} catch(CloneNotSupportedException e) {
			WorkSpecMapper.throwAssertion();
			return null;
		}
	}

	/**
	 * Get the text that relates to this ParsedElement
	 * 
	 * @return The text of this object
	 */
	public final String getText() {
		String in = new String(this.content);
		// Empty content gives "" whatever the positions are.
		if(in.length() < 1) {
			return "";
		} else if(this.end != Long.MAX_VALUE && this.end >= this.start) {
			// end is inclusive, hence the +1; start 2 and end 4 give three characters.
			return in.substring((int)this.start, (int)this.end + 1);
		} else {
			// With end unset or before start, only the character at start is returned, so start
			// must be a valid index here.
			return in.substring((int)this.start, (int)this.start + 1);
		}
	}

	/**
	 * Overrides {@link Object#equals(Object)}.
	 * <p>
	 * Implemented to return <code>true</code> when two ParsedEntity instances
	 * refer to the same range of equal content and have equal containers.
	 * 
	 * @param o
	 *            the other object to compare to
	 * @return <code>true</code> if and only if the other object is a
	 *         ParsedEntity that refers to the same position
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o)
			return true;
		if(!(o instanceof ParsedElement))
			return false;

		ParsedElement that = (ParsedElement)o;

		if(this.start != that.start)
			return false;
		if(this.end != that.end)
			return false;
		if(!Arrays.equals(this.content, that.content))
			return false;
		// Containers are compared with equals, and two null containers count as equal.
		return Objects.equals(this.container, that.container);
	}

	/**
	 * Method to allow retrieving additional meta data from the instance.
	 * 
	 * @return The float represented by this object, if it is a number. NaN
	 *         otherwise.
	 */
	public float getFloat() {
		return this instanceof FloatNumber ? ((FloatNumber)this).getFloat() : Float.NaN;
	}

	/**
	 * Method to allow retrieving additional meta data from the instance.
	 * 
	 * @return The integer represented by this object, if it is a number.
	 *         <code>0</code> otherwise.
	 */
	public int getInt() {
		return this instanceof FloatNumber ? ((FloatNumber)this).getInt() : 0;
	}

	/**
	 * Overrides {@link Object#hashCode()}.
	 * <p>
	 * Built from the content, the positions and the container, consistent with
	 * {@link #equals(Object)}.
	 * 
	 * @return the hash code
	 */
	@Override
	public int hashCode() {
		int result = Arrays.hashCode(this.content);
		// Each long is folded to an int the same way Long.hashCode does it.
		result = 31 * result + (int)(this.start ^ this.start >>> 32);
		result = 31 * result + (int)(this.end ^ this.end >>> 32);
		result = 31 * result + (this.container != null ? this.container.hashCode() : 0);
		return 31 * result;
	}

	/**
	 * Get the simple name of the class.
	 * 
	 * @return The simple name of the class without the package name
	 */
	public final String getSimpleName() {
		String name = this.getClass().toString();
		// 46 is '.', so this keeps the text after the last dot: "class a.b.Foo" gives "Foo". A
		// name without a package keeps the "class " prefix.
		return name.substring(name.lastIndexOf(46) + 1);
	}

	/**
	 * Assembles a <code>String</code> version of this ParsedElement.
	 * <p>
	 * When start is lower than or equal to end and end is set, the simple class
	 * name, both positions and the covered text are returned; otherwise the
	 * class and positions are returned marked as INVALID.
	 * 
	 * @return The String representation of this ParsedElement instance
	 */
	@Override
	public String toString() {
		if(this.start <= this.end && this.end != Long.MAX_VALUE) {
			String in = new String(this.content);
			StringBuilder sb = new StringBuilder(this.getSimpleName());
			sb.append(" (");
			sb.append(this.start);
			sb.append(" : ");
			sb.append(this.end);
			sb.append(") <<");
			sb.append(in.substring((int)this.start, (int)this.end + 1));
			sb.append(">>");
			return sb.toString();
		} else {
			StringBuilder errorSB = new StringBuilder();
			// The invalid form prints getClass(), so the package is included, unlike the simple
			// name used above.
			errorSB.append(this.getClass());
			errorSB.append(" (INVALID, ");
			errorSB.append(this.start);
			errorSB.append("-");
			return CommonUtils2.appendAndBuild(this.end, ")", errorSB);
		}
	}
}
