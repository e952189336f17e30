/*
 * Wraps one OpenGL occlusion query. The constructor gets a query id, and each setQuery variant
 * draws the display list scaled to a box between glBeginQuery and glEndQuery for samples passed.
 * isVisible reads that count and treats any nonzero count as visible. startQueries turns off
 * colour and depth writes, lighting and texturing, and endQueries turns most back on, so the
 * setQuery calls must sit between them. gl and displayobject are static, so each new Query
 * replaces them for every instance.
 */
package seldeZa;

import net.java.games.jogl.GL;

class Query {
	static GL gl;
	int id = 0;
	int answer[] = new int[1];
	OcclusionCulling next=null;
	boolean treffer;
	static int count0,count1,sum1;
	static int displayobject;
	float x, y, z, breite, hoehe, hoehe2,tiefe;
	public Query(GL gl,float x, float y, float z, float breite, float hoehe,float tiefe,int hoehe2,int object) {		
		this.gl = gl;
		// answer serves as the buffer for both the new id and later results.
		gl.glGenQueries(1, answer);
		this.id = answer[0];
		this.x = x;
		this.y = y;
		this.z = z;
		this.breite = breite;
		this.hoehe = hoehe;
		this.hoehe2=hoehe2;
		this.tiefe=tiefe;
		this.displayobject=object;
	}
	public boolean isVisible() {		
		// GL_QUERY_RESULT waits until the count is ready.
		Start.gl.glGetQueryObjectiv(id, GL.GL_QUERY_RESULT, answer);				
		if(answer[0]!=0){
			return true;
		}
		else
			return false;
	}
	public void setHoehe(float h){
		// Height only grows, so the largest value ever reported is kept.
		this.hoehe2=Math.max(hoehe2, h);
	}
	float[] color={0,0,0,0};
	public static void startQueries(){
		gl.glColorMask(false,false,false,false);
		gl.glShadeModel(GL.GL_FLAT);				
		gl.glDisable(GL.GL_LIGHTING);				
		gl.glDisable(GL.GL_COLOR_MATERIAL);
		gl.glDisable(GL.GL_NORMALIZE);
		gl.glDisable(GL.GL_TEXTURE_2D);				
		gl.glDepthMask(false);
	}
	public static void endQueries(){
		gl.glColorMask(true,true,true,true);
		gl.glShadeModel(GL.GL_SMOOTH);
		gl.glEnable(GL.GL_LIGHTING);		
		gl.glEnable(GL.GL_NORMALIZE);				
		gl.glDepthMask(true);
	}
	public void setQuery(){
		OcclusionCulling.query1++;
		gl.glPushMatrix();		
		// Centres the box at half its height and scales the display list by width, height and
		// depth.
		gl.glTranslatef(x-0,(hoehe)/2,z-0);		
		gl.glScalef(breite,hoehe,tiefe);		
		gl.glBeginQuery(GL.GL_SAMPLES_PASSED_ARB, id);
		gl.glCallList(displayobject);
		gl.glEndQuery(GL.GL_SAMPLES_PASSED_ARB);
		gl.glPopMatrix();
	}
	public void setQuery2(){
		OcclusionCulling.query2++;
		gl.glPushMatrix();		
		gl.glTranslatef(x-0,(hoehe2)/2,z-0);		
		gl.glScalef(breite,hoehe2,tiefe);		
		gl.glBeginQuery(GL.GL_SAMPLES_PASSED_ARB, id);
		gl.glCallList(displayobject);
		gl.glEndQuery(GL.GL_SAMPLES_PASSED_ARB);
		gl.glPopMatrix();
	}
	public void setQuery3(int breiteN,int tiefeN){
		OcclusionCulling.query3++;
		gl.glPushMatrix();		
		gl.glTranslatef(x-0,(hoehe)/2,z-0);		
		// Widens the footprint by breiteN and tiefeN multiples of the base width and depth.
		gl.glScalef(breite*breiteN,hoehe,tiefe*tiefeN);		
		gl.glBeginQuery(GL.GL_SAMPLES_PASSED_ARB, id);
		gl.glCallList(displayobject);
		gl.glEndQuery(GL.GL_SAMPLES_PASSED_ARB);
		gl.glPopMatrix();
	}
	public void startAndSetQuery(){
		startQueries();
		setQuery();
		endQueries();
	}
}
