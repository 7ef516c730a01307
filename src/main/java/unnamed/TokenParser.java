package unnamed;

import java.util.ArrayList;

public final class TokenParser {
	public static final TokenSplitter COLON_MATCHER = TokenSplitter.on(new SingleCharMatcher(':'));
	public static final TokenSplitter STAR_MATCHER = TokenSplitter.on(new SingleCharMatcher('*'));
	public int position;
	public final ArrayList tokens;
	public byte mode;

	{
		this.position = 0;
		this.tokens = new ArrayList();
		this.mode = 0;
	}
}
