package unnamed;

public interface StringKeyResolver {

    Object resolve(String name, ai2 block, m51 cont);
}
