/*
 * Parses one JSON shape object, optionally wrapped in an array, into ShapeData. Key "c" gives the
 * closed flag, and "v", "i" and "o" give the vertex, in-tangent and out-tangent point lists. Each
 * pair of consecutive vertices becomes a cubic curve whose control points are the tangents offset
 * by their vertex. A closed shape adds one more curve back to the first vertex.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {

	public static final ShapeDataParser INSTANCE = new ShapeDataParser();
	public static final JsonReader3.Options NAMES = JsonReader3.Options.of("c", "v", "i", "o");

	@Override
	public final Object parse(JsonReader3 reader, float animationProgress) throws IOException {
		if (reader.peek() == 1) {
			reader.beginArray();
		}
		reader.beginObject();

		List<PointF> vertices = null;
		List<PointF> inTangents = null;
		List<PointF> outTangents = null;

		boolean closed = false;
		while (reader.hasNext()) {
			// selectName returns the key's position in NAMES. Any unlisted key is skipped along
			// with its value.
			int i = reader.selectName(NAMES);
			if (i == 0) {
				closed = reader.nextBoolean();
			} else if (i == 1) {
				vertices = ProtoScalars.readPoints(reader, animationProgress);
			} else if (i == 2) {
				inTangents = ProtoScalars.readPoints(reader, animationProgress);
			} else if (i != 3) {
				reader.skipName();
				reader.skipValue();
			} else {
				outTangents = ProtoScalars.readPoints(reader, animationProgress);
			}
		}
		reader.endObject();

		if (reader.peek() == 2) {
			reader.endArray();
		}

		// closed may be absent and then defaults to false, but all three point lists are required.
		if (vertices == null || inTangents == null || outTangents == null) {
			throw new IllegalArgumentException("Shape data was missing information.");
		}

		ShapeData shape;
		// With no vertices, the result is an open shape at a fresh PointF with no curves, even if
		// "c" was true.
		if (vertices.isEmpty()) {
			shape = new ShapeData(new PointF(), false, Collections.emptyList());
		} else {
			int length = vertices.size();
			PointF initialPoint = vertices.get(0);
			List<CubicCurveData> curves = new ArrayList<>(length);
			// n vertices give n-1 curves, or n when closed, and tangent lists shorter than the
			// vertex list make get throw. Example: vertices (0,0) and (10,0) with out[0]=(3,0) and
			// in[1]=(-3,0) give one curve with control points (3,0) and (7,0), ending at (10,0).
			for (int i = 1; i < length; i++) {
				PointF vertex = vertices.get(i);
				PointF previousVertex = vertices.get(i - 1);

				PointF cp1 = outTangents.get(i - 1);
				PointF cp2 = inTangents.get(i);

				// Tangents are stored relative to their vertex
				PointF shapeCp1 = PointUtils.addPoints(previousVertex, cp1);
				PointF shapeCp2 = PointUtils.addPoints(vertex, cp2);

				curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
			}
			if (closed) {
				PointF vertex = vertices.get(0);
				PointF previousVertex = vertices.get(length - 1);

				PointF cp1 = outTangents.get(length - 1);
				PointF cp2 = inTangents.get(0);

				PointF shapeCp1 = PointUtils.addPoints(previousVertex, cp1);
				PointF shapeCp2 = PointUtils.addPoints(vertex, cp2);

				curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
			}
			shape = new ShapeData(initialPoint, closed, curves);
		}

		return shape;
	}
}
