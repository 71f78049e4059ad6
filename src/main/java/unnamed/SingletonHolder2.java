/*
 * Stateless singleton: the private constructor leaves instance as the only object of this class.
 */
package unnamed;

public final class SingletonHolder2
{
    public final static SingletonHolder2 instance = new SingletonHolder2();

    private SingletonHolder2(){}
}
