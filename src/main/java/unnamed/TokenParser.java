/*
 * Holds shared splitters on ':' and '*', plus per-instance parsing state: a position, a token list
 * and a mode, which start at zero, empty and zero.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import java.util.ArrayList;

public final class TokenParser {
	public static final Splitter COLON_MATCHER = Splitter.on(CharMatcher.is(':'));
	public static final Splitter STAR_MATCHER = Splitter.on(CharMatcher.is('*'));
	public int position;
	public final ArrayList tokens;
	public byte mode;

	{
		this.position = 0;
		this.tokens = new ArrayList();
		this.mode = 0;
	}
}
