/*
 * Holds a version as int parts: the first three become major, minor and patch, with -1 for any
 * part not given, and the remainder become extraParts. isAtLeast compares major, minor and patch,
 * and isCompatibleWith compares only major and minor. equals and hashCode also include extraParts,
 * and toString prints the given parts joined by dots.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class Version {

	public final int major;
	public final int minor;
	public final int patch;
	public final List<Integer> extraParts;
	public final int[] numbers;

	public Version(int... iArr) {
		Intrinsics.checkNotNullParameter(iArr, "numbers");
		this.numbers = iArr;
		Integer num = ArraysKt.getOrNull(iArr, 0);
		this.major = num == null ? -1 : num.intValue();
		Integer num2 = ArraysKt.getOrNull(iArr, 1);
		this.minor = num2 == null ? -1 : num2.intValue();
		Integer num3 = ArraysKt.getOrNull(iArr, 2);
		this.patch = num3 != null ? num3.intValue() : -1;
		// Parts from index 3 onward are copied into a separate list; with three or fewer parts,
		// extraParts is empty.
		this.extraParts = iArr.length > 3 ? CollectionsKt.toList(ArraysKt.asList(iArr).subList(3, iArr.length)) : EmptyList.INSTANCE;
	}

	public final boolean isAtLeast(int majorVersion, int minorVersion, int patchVersion) {
		// Compares major, then minor, then patch, moving on only when the earlier parts tie. For
		// 1.4.2, isAtLeast(1, 4, 0) is true and isAtLeast(1, 5, 0) is false.
		return this.major > majorVersion ? true : this.major < majorVersion ? false : this.minor > minorVersion ? true : this.minor < minorVersion ? false : this.patch >= patchVersion;
	}

	public final boolean isCompatibleWith(Version ourVersion) {
		Intrinsics.checkNotNullParameter(ourVersion, "ourVersion");
		int ourMajor = this.major;
		// For major 0 the minors must match exactly; otherwise the majors must match and this
		// minor may not exceed ourVersion's. So 1.2 is compatible with 1.5, but 0.2 is not
		// compatible with 0.3.
		return ourMajor == 0 ? ourVersion.major == 0 && this.minor == ourVersion.minor : ourMajor == ourVersion.major && this.minor <= ourVersion.minor;
	}

	@Override
	public final boolean equals(Object other) {
		// Versions of different subclasses never compare equal, even when their parts match.
		if (other == null || !Intrinsics.areEqual(getClass(), other.getClass()))
			return false;
		Version version = (Version) other;
		return this.major == version.major && this.minor == version.minor && this.patch == version.patch && Intrinsics.areEqual(this.extraParts, version.extraParts);
	}

	@Override
	public final int hashCode() {
		// Mixes the same four fields that equals compares, so equal versions give equal hashes.
		int result = this.major;
		result = result * 31 + this.minor + result;
		result = result * 31 + this.patch + result;
		result = result * 31 + this.extraParts.hashCode() + result;
		return result;
	}

	@Override
	public final String toString() {
		int[] parts = this.numbers;
		Collection known = new ArrayList();
		int index = 0;
		int size = parts.length;
		// Only the leading parts up to the first -1 are printed
		while (index < size) {
			int part = parts[index];
			if ((part != -1 ? 1 : 0) == 0) {
				break;
			}
			known.add(part);
			index++;
		}

		List knownParts = (List) known;
		// For parts 1, 2, -1, 4 this prints "1.2". No parts, or a leading -1, gives "unknown".
		return knownParts.isEmpty() ? "unknown" : CollectionsKt.joinToString(knownParts, ".", "", "", -1, "...", null);
	}
}
