/*
 * Keeps one eagerly created Token2 in a volatile static field; Token2's int constructor ignores
 * its argument.
 */
package unnamed;

public class SingletonHolder7 {
	private SingletonHolder7(){}

	public static volatile Token2 instance = new Token2(0);
	public static class Token2{
		private Token2(){}

		public Token2(int i) {
			this();
		}
	}
}
