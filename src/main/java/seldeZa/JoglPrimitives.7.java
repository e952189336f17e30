package seldeZa;

import net.java.games.jogl.GL;

class JoglPrimitives
{
    /**
     * This must be set before any drawing method is called. It is shared by all callers.
     */
    public static GL gl=null;

 //poly
 // draws the first convex corner as a triangle, removes its middle point and recurses on the remaining points
 static void drawPolygon(float x, float z, float y1, float [] l,float [] b,int ll,float stauchungX,float stauchungY)
 {
	 for(int n=ll;n>=2;--n)
	 {
    	// The sign of the 2D cross product picks a corner by turn direction. For (0,0),(0,1),(1,0)
    	// it gives 1*1 > 0*0, so the corner is drawn; the reverse order gives 0 > 1 and is
    	// skipped.
    	if ( (l[n]-l[n-2])*(b[n-1]-b[n-2]) > (l[n-1]-l[n-2])*(b[n]-b[n-2]) )
    	{
     	gl.glBegin(GL.GL_TRIANGLE_STRIP);
       zeichneNormal(l[n-2],y1,b[n-2],l[n-1],y1,b[n-1],l[n],y1,b[n]);
       gl.glTexCoord2f(l[n-2]*stauchungX,b[n-2]*stauchungY);
       gl.glVertex3f(x+l[n-2],y1,z+b[n-2]);
       gl.glTexCoord2f(l[n-1]*stauchungX,b[n-1]*stauchungY);
       gl.glVertex3f(x+l[n-1],y1,z+b[n-1]);
       gl.glTexCoord2f(l[n]*stauchungX,b[n]*stauchungY);
       gl.glVertex3f(x+l[n],y1,z+b[n]);
      gl.glEnd();
      // With ll == 2 only one triangle remains, so recursion stops. If no corner passes the test,
      // nothing is drawn.
      if ( ll > 2)
      {
       // This removes point n-1 by shifting later entries down one slot. The caller's l and b
       // arrays are changed in place, and ll is the last valid index, not the length.
       for(int nn=n;nn<=ll;++nn) { l[nn-1]=l[nn];b[nn-1]=b[nn]; }
       drawPolygon(x,z,y1,l,b,ll-1,stauchungX,stauchungY);
      }
      return;
     }
	 }
 }

 static void drawPolygon(float x, float z, float y1, float y2,float [] l,float [] b,int stauchungX,int stauchungY)
 {
  drawPolygonOutside(x,z,y1,y2,l,b,stauchungX,stauchungY);
 }

 static void drawPolygon(float y1, float y2,float []x, float [] y,int stauchungX,int stauchungY)
 {
  drawPolygonOutside(0,0,y1,y2,x,y,stauchungX,stauchungY);
 }

 static void drawPolygonOutside(float xv, float zv, float y1, float y2,float [] l,float [] b,int stauchungX,int stauchungY)
 {
  int ll=l.length-1;
  float stauchung = 0;
  for(int n=1;n<l.length;++n)
  stauchung+=sqrt((l[n-1]-l[n])*(l[n-1]-l[n])+(b[n-1]-b[n])*(b[n-1]-b[n]));
  stauchung+=sqrt((l[ll]-l[0])*(l[ll]-l[0])+(b[ll]-b[0])*(b[ll]-b[0]));
  // This turns the perimeter into a texture scale, so the total u across all walls equals
  // stauchungX. For a unit square with perimeter 4 and stauchungX 2, each side advances u by 0.5.
  stauchung=stauchungX/stauchung;
  float xtex1=0;
  float xtex2=0;
  gl.glBegin(GL.GL_QUADS);
  for(int n=1;n<l.length;++n)
  {
   xtex2 += stauchung*sqrt((l[n-1]-l[n])*(l[n-1]-l[n])+(b[n-1]-b[n])*(b[n-1]-b[n]));
   zeichneNormal(l[n-1],y1,b[n-1],l[n-1],y2,b[n-1],l[n],y1,b[n]);
   gl.glTexCoord2f(xtex1,0*stauchungY);
   gl.glVertex3f(xv+l[n-1],y2,zv+b[n-1]);
   gl.glTexCoord2f(xtex1,1*stauchungY);
   gl.glVertex3f(xv+l[n-1],y1,zv+b[n-1]);
   gl.glTexCoord2f(xtex2,1*stauchungY);
   gl.glVertex3f(xv+l[n],y1,zv+b[n]);
   gl.glTexCoord2f(xtex2,0*stauchungY);
   gl.glVertex3f(xv+l[n],y2,zv+b[n]);
   xtex1=xtex2;

  }
  zeichneNormal(l[ll],y2,b[ll],l[ll],y1,b[ll],l[0],y1,b[0]);
  
  gl.glTexCoord2f(xtex1,0*stauchungY);
  gl.glVertex3f(xv+l[ll],y2,zv+b[ll]);
  gl.glTexCoord2f(xtex1,1*stauchungY);
  gl.glVertex3f(xv+l[ll],y1,zv+b[ll]);
  // The closing quad ends at exactly stauchungX rather than an accumulated sum, so the seam meets
  // the full repeat count despite rounding.
  gl.glTexCoord2f(stauchungX,1*stauchungY);
  gl.glVertex3f(xv+l[0],y1,zv+b[0]);
  gl.glTexCoord2f(stauchungX,0*stauchungY);
  gl.glVertex3f(xv+l[0],y2,zv+b[0]);
  gl.glEnd();
 }

 static void drawPolygonInside(float y1,float [] x, float [] y)
 {
 }

//dreieck
 static void zeichneDreieckNormalx(float[] a,float[] b,float [] c)
 {
  gl.glBegin(GL.GL_POLYGON);
  // Each vertex position also serves as its own normal.
  gl.glNormal3fv(a);
  gl.glVertex3fv(a);
  gl.glNormal3fv(b);
  gl.glVertex3fv(b);
  gl.glNormal3fv(c);
  gl.glVertex3fv(c);
  gl.glEnd();
 }

 static void zeichneDreieckNormal(float[] a,float[] b,float [] c)
 {
  gl.glBegin(GL.GL_TRIANGLES);
  zeichneNormal(a[0],a[1],a[2],b[0],b[1],b[2],c[0],c[1],c[2]);
  gl.glVertex3fv(a);
  gl.glVertex3fv(b);
  gl.glVertex3fv(c);
  gl.glEnd();
 }

 static void zeichneDreieckNormal(float [] l,float b,float [] a,int n,float stauchungX,float stauchungY)
 {
  // Indices wrap around. With length 5 and n 0, nPrev is 4 and nNext is 1.
  int nNext = (n+1)%l.length;
  int nPrev = (n+l.length-1)%l.length;
  gl.glBegin(GL.GL_TRIANGLES);
  zeichneNormal(l[nPrev],b,a[nPrev],l[n],b,a[n],l[nNext],b,a[nNext]);
  // Adding 0.5 centres local coordinate 0 in the middle of the texture.
  gl.glTexCoord2f(0.5f +l[nPrev]*stauchungX,0.5f +a[nPrev]*stauchungY);
  gl.glVertex3f(l[nPrev],b,a[nPrev]);
  gl.glTexCoord2f(0.5f +l[n]*stauchungX,0.5f +a[n]*stauchungY);
  gl.glVertex3f(l[n],b,a[n]);
  gl.glTexCoord2f(0.5f +l[nNext]*stauchungX,0.5f +a[nNext]*stauchungY);
  gl.glVertex3f(l[nNext],b,a[nNext]);
  gl.glEnd();
 }

 static void zeichneDreieckNormal(float x1,float y1,float z1,float x2,float y2,float z2,float x3,float y3,float z3)
 {
  gl.glBegin(GL.GL_TRIANGLES);
  zeichneNormal(x1,y1,z1,x2,y2,z2,x3,y3,z3);
  float a[] = {x1,y1,z1}; gl.glVertex3fv(a);
  float b[] = {x2,y2,z2}; gl.glVertex3fv(b);
  float c[] = {x3,y3,z3}; gl.glVertex3fv(c);
  gl.glEnd();
 }

//normal
 static void zeichneNormal(float x1,float y1,float z1,float x2,float y2,float z2,float x3, float y3,float z3)
 {
  float a  = x2-x1;  float b  = y2-y1;  float c  = z2-z1;
  float a2 = x3-x1;  float b2 = y3-y1;  float c2 = z3-z1;
  float d  = b*c2-b2*c;
  float e  = c*a2-c2*a;
  float f  = a*b2-a2*b;
  // Collinear points give a zero length here.
  a = sqrt(d*d+e*e+f*f);
  gl.glNormal3f(d/a,e/a,f/a);
 }

 // averaged normal at point 0 over the four triangles to its neighbours 1..4
 static void zeichneNormal(float x0,float y0, float z0,
                           float x1,float y1, float z1,
                           float x2,float y2, float z2,
                           float x3,float y3, float z3,
                           float x4,float y4, float z4)
 {
  float d,e,f,a,b,c,a2,b2,c2;
  float vx=0;
  float vy=0;
  float vz=0;

  a=x1-x0; b=y1-y0; c=z1-z0;
  a2=x2-x0; b2=y2-y0; c2=z2-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x2-x0; b=y2-y0; c=z2-z0;
  a2=x3-x0; b2=y3-y0; c2=z3-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x3-x0; b=y3-y0; c=z3-z0;
  a2=x4-x0; b2=y4-y0; c2=z4-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x4-x0; b=y4-y0; c=z4-z0;
  a2=x1-x0; b2=y1-y0; c2=z1-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=sqrt(vx*vx+vy*vy+vz*vz);
  
  // Each face normal is scaled to unit length first, so all four faces weigh equally. The sum is
  // negated, so the result points opposite the cross products.
  gl.glNormal3f(-vx/a,-vy/a,-vz/a);
 }

 static void zeichneNormal(VertexArrayNode van,
                           float x0,float y0, float z0,
                           float x1,float y1, float z1,
                           float x2,float y2, float z2,
                           float x3,float y3, float z3,
                           float x4,float y4, float z4)
 {
  float d,e,f,a,b,c,a2,b2,c2;
  float vx=0;
  float vy=0;
  float vz=0;

  a=x1-x0; b=y1-y0; c=z1-z0;
  a2=x2-x0; b2=y2-y0; c2=z2-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x2-x0; b=y2-y0; c=z2-z0;
  a2=x3-x0; b2=y3-y0; c2=z3-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x3-x0; b=y3-y0; c=z3-z0;
  a2=x4-x0; b2=y4-y0; c2=z4-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x4-x0; b=y4-y0; c=z4-z0;
  a2=x1-x0; b2=y1-y0; c2=z1-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=sqrt(vx*vx+vy*vy+vz*vz);
  
  // This is the same average as the GL version, but it is stored in van.normals instead of the
  // current GL state.
  van.setBuffer(van.normals,-vx/a,-vy/a,-vz/a);
 }

 static void zeichneNormalNormal(float x1,float y1,float z1,float x2,float y2,float z2,float x3, float y3,float z3)
 {
  float a  = x2-x1;  float b  = y2-y1;  float c  = z2-z1;
  float a2 = x3-x1;  float b2 = y3-y1;  float c2 = z3-z1;
  // The operands are swapped relative to zeichneNormal, which gives the opposite normal direction.
  float d  = b2*c-b*c2;
  float e  = c2*a-c*a2;
  float f  = a2*b-a*b2;

  a = sqrt(d*d+e*e+f*f);
  gl.glNormal3f(d/a,e/a,f/a);


 }

// column
 public static void column(float[] hoehe,float[] radiusx,float[] radiusz,int teiler,Texture textureoben,Texture textureunten)
 {
  int anz=hoehe.length;
  anz=Math.min(anz,radiusx.length);
  anz=Math.min(anz,radiusz.length);

  column(hoehe,radiusx,radiusz,teiler);

  if (textureoben!=null) textureoben.bind(gl);
  gl.glPushMatrix();
   // After the flip, the next translate maps to world y = hoehe[anz-1] - (hoehe[anz-1] - hoehe[0])
   // = hoehe[0], so the bottom cap faces down at the first height.
   gl.glTranslatef(0,hoehe[anz-1],0);
    JoglPrimitives.ellipse(radiusx[anz-1],radiusz[anz-1],teiler,0);
   gl.glRotatef(180, 1,0,0);
   gl.glTranslatef(0,hoehe[anz-1]-hoehe[0],0);

   if (textureunten!=null) textureunten.bind(gl);
   JoglPrimitives.ellipse(radiusx[0],radiusz[0],teiler,0);
  gl.glPopMatrix();
 }

 public static void column(float[] hoehe,float[] radiusx,float[] radiusz,int teiler)
 { column(hoehe,radiusx,radiusz,teiler,0,360,hoehe[0],hoehe[hoehe.length-1]); }
 
 public static void column(float[] hoehe,float[] radiusx,float[] radiusz,int teiler,float fromW,float toW,float down,float up)
 {
  // At least two segments and two levels are needed.
  if (teiler<2) return;
  int stufen = radiusx.length;
  stufen = Math.min(stufen,radiusz.length);
  stufen = Math.min(stufen,hoehe.length);
  if (stufen<2) return;
  float fak = 1/(2*(float)Math.PI);
  float deltaW = (toW-fromW)/teiler;

  float y1;
  float y2;
  float maxhoehe = 1/(hoehe[stufen-1]-hoehe[0]);
  float angle;

  for (int h=1;h<stufen;++h)
  {
    gl.glBegin(GL.GL_QUAD_STRIP);

    // The loop emits teiler+1 columns so the last column meets the first. The descending order
    // fixes the winding.
    for(int i=teiler;i>=0;--i)
    {
     y2 = hoehe[h];
     // A band entirely below down or above up ends its strip empty.
     if (y2<down) break;
     y1=hoehe[h-1];
     if (up<y1) break;
     // Partial bands are clamped. With bands 0..1 and down 0.5, y1 becomes 0.5.
     if ((y1<=down)&&(y2>down)) y1=down;
     if ((y1<up)&&(y2>=up)) y2=up;
     angle = fromW+i*deltaW;
     float cos1 = COS(angle);
     float sin1 = SIN(angle);

     float x1 = radiusx[h-1]*cos1;
     float z1 = radiusz[h-1]*sin1;
     
     float x2 = radiusx[h]*cos1;
     float z2 = radiusz[h]*sin1;  

     gl.glNormal3f(cos1,0,sin1);
     // u runs from 1 at angle 0 to 0 at 360. With hoehe {0,2}, v is 0 at y 2 and 1 at y 0.
     gl.glTexCoord2f(1.0f-angle/360,1-y2*maxhoehe);
     gl.glVertex3f(x2,y2,z2);
     
     gl.glTexCoord2f(1.0f-angle/360,1-y1*maxhoehe);    
     gl.glVertex3f(x1,y1,z1);
    }
   gl.glEnd();
  }
 }
 
 static void ellipse(float [] r,float w)
 { 
  // r must not be empty.
  float mx = r[0];
  for(int i=0;i<r.length;++i) mx = Math.max(mx,r[i]);
  ellipse(r,w,mx);
 }
 
 static void ellipse(float [] r,float w,float rMax)
 {
  int ecken = r.length;
  float w2 = (float)Math.toRadians(w);
  float deltaW = 360.0f/ecken;
  // The largest radius maps to a texture offset of 0.5, so the fan stays within 0..1.
  float maxr = 0.5f/rMax;
  gl.glBegin(GL.GL_TRIANGLE_FAN);
  gl.glNormal3f(0,1,0);
  gl.glTexCoord2f(0.5f,0.5f);
  gl.glVertex3f(0.0f,0.0f,0.0f);
  // The loop gives ecken+1 rim points, and i%ecken closes the fan on r[0]. With ecken 4, deltaW is
  // 90 and i 4 reuses r[0].
  for (int i=ecken;i>=0;--i)
  {
   gl.glTexCoord2f(0.5f +COS(i*deltaW+w)*maxr*r[i%ecken],0.5f +SIN(i*deltaW+w)*maxr*r[i%ecken]);
   gl.glVertex3f(r[i%ecken]*COS(i*deltaW+w2),0.0f,r[i%ecken]*SIN(i*deltaW+w));
  }
  gl.glEnd();
 }

 static void ellipseMinus(float [] r, float w)
 {
  float mx = r[0];
  for(int i=0;i<r.length;++i) mx = Math.max(mx,r[i]);
  ellipseMinus(r,w,mx);
 }

 static void ellipseMinus(float [] r, float w, float rMax)
 {
  int ecken = r.length;
  float w2 = (float)Math.toRadians(w);
  float deltaW = 360.0f/ecken;
  float maxr = 0.5f/rMax;
  gl.glBegin(GL.GL_TRIANGLE_FAN);
  gl.glNormal3f(0,1,0);
  gl.glTexCoord2f(0.5f,0.5f);
  gl.glVertex3f(0.0f,0.0f,0.0f);
  for (int i=ecken;i>=0;--i)
  {
   gl.glTexCoord2f(0.5f +COS( i *deltaW+w)*maxr*r[i%ecken],0.5f +SIN(i*deltaW+w)*maxr*r[i%ecken]);
   gl.glVertex3f(r[i%ecken]*COS( i*deltaW+w2),0.0f,r[i%ecken]*SIN(i*deltaW+w));
  }
  gl.glEnd();
 }

 public static void column(final float [] hoehe,float [][] r,float w,Texture textureTop,Texture textureBottom)
 {
  column(hoehe,r,w);

  if (textureTop!= null) textureTop.bind(JoglPrimitives.gl);
  JoglPrimitives.gl.glPushMatrix();
 
  // The top cap sits at the height span above the origin. After the 180-degree flip about x, the
  // same translate moves down by that span, so the bottom cap lands at y 0 and faces downward.
  JoglPrimitives.gl.glTranslatef(0.0f,hoehe[hoehe.length-1]-hoehe[0],0.0f);
  ellipse(r[hoehe.length-1],w);
  JoglPrimitives.gl.glRotatef(180.0f, 1.0f,0.0f,0.0f);
  JoglPrimitives.gl.glTranslatef(0.0f,hoehe[hoehe.length-1]-hoehe[0],0.0f);

  if (textureBottom!= null) textureBottom.bind(JoglPrimitives.gl);
  ellipseMinus(r[0],w);

  JoglPrimitives.gl.glPopMatrix();
  
 }
}
