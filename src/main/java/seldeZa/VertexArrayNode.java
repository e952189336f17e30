/*
 * Draws geometry from vertex arrays: set allocates native-order direct buffers, the setBuffer
 * overloads append floats at each buffer's current position, reset rewinds them, and draw hands
 * them to OpenGL.
 */
package seldeZa;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.java.games.jogl.GL;

class VertexArrayNode extends TranslateNode {
	
	public VertexArrayNode(float x, float y, float z) {
		super(null,x,y,z);
	}
	
	JoglNodeContainer.CollisionObject[] collObjs = new JoglNodeContainer.CollisionObject[8];
	ByteBuffer vertices, normals, colors, tex;
	int vertexLength;
	int objectType = 0;
	float[] color;
	Texture texture;
	
	void set(int n, int objType, float[] colorValues, Texture textureToUse) {
		objectType = objType;
		color = colorValues;
		texture = textureToUse;
		// Each vertex takes three 4-byte floats for position and for normal and two for texture
		// coordinates, so n = 100 gives 1200-byte and 800-byte buffers.
		vertices = ByteBuffer.allocateDirect(3 * n * 4);
		vertices.order(ByteOrder.nativeOrder());
		normals = ByteBuffer.allocateDirect(3 * n * 4);
		normals.order(ByteOrder.nativeOrder());
		tex = ByteBuffer.allocateDirect(2 * n * 4);
		tex.order(ByteOrder.nativeOrder());
		vertexLength = 0;
	}

	void setBuffer(ByteBuffer buffer, float x, float y, float z) {
		buffer.putFloat(x);
		buffer.putFloat(y);
		buffer.putFloat(z);
	}
	void setBuffer(ByteBuffer buffer, float x, float y) {
		buffer.putFloat(x);
		buffer.putFloat(y);
	}
	void setBuffer(float x, float y) {
		tex.putFloat(x);
		tex.putFloat(y);
	}
	void reset() {
		// Clearing only resets position and limit, so the same buffers are refilled from the start
		// without reallocating.
		vertexLength = 0;
		vertices.clear();
		normals.clear();
		tex.clear();
	}
	void draw() {
		gl.glEnableClientState(GL.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL.GL_NORMAL_ARRAY);
		gl.glEnableClientState(GL.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL.GL_FLOAT, 0, vertices);
		gl.glNormalPointer(GL.GL_FLOAT, 0, normals);
		gl.glTexCoordPointer(2, GL.GL_FLOAT, 0, tex);
		texture.bind(gl);
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, color);
		Start.gl.glPushMatrix();
		Start.gl.glTranslatef(tx, ty, tz);
		// Draws vertexLength vertices from index 0 as objectType primitives; the push and pop keep
		// the translation local.
		gl.glDrawArrays(objectType, 0, vertexLength);
		Start.gl.glPopMatrix();
		// Client states are switched off again so later drawing does not read these arrays.
		gl.glDisableClientState(GL.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL.GL_NORMAL_ARRAY);
		gl.glDisableClientState(GL.GL_TEXTURE_COORD_ARRAY);

	}
}
