/*
 * Scene-tree node that places one drawable object, and its children, using a fixed translation
 * plus the optional rotation and scale chosen by its constructor, a shared position value and,
 * when set, a path angle. Children hang on stickyLink and siblings on a looseLink chain. draw
 * applies the node's material, texture and transform, draws its object and children inside a
 * pushed matrix, then pops and draws the next sibling. Position, rotation and animation live in
 * shared value objects, so outside code, a Path or a Player can move the node between frames.
 */
package seldeZa;

import net.java.games.jogl.GL;

class JoglNode extends JoglTop { // Knoten für die Baumstruktur der World

  // hängt ein anderes Objekt als "stickyLink" dieses Nodes an,
  // oder, falls schon vorhanden, ans Ende von dessen looseLink-Kette
  public JoglNode stick(JoglNode o) {
    // The child takes this node's gl; no constructor sets gl, so this is where an attached node
    // gets it.
    JoglTop me = this;
    o.gl = gl;
    if (me.stickyLink == null) {
      me.stickyLink = o;
      return o;
    }
    // With an existing child, the new node goes after the last sibling in that child's looseLink
    // chain, so children draw in the order they were attached.
    me = me.stickyLink;
    while (me.looseLink != null) {
      me = me.looseLink;
    }
    me.looseLink = o;
    return o;
  }
  
  public JoglObject getObject() {
    return objectToDraw;
  }  
  public attachedValue3 getXYZ(){
    return xyzVal3;
  }
  
  public void setXYZ(attachedValue3 a) {
    xyzVal3 = a;
  }

  public void setBase(float b) {
    base = b;
  }

  /**
   * Fixed transform values; any field a constructor does not set stays zero.
   */
  protected float tx, ty, tz, sx, sy, sz, r, rx, ry, rz;
  protected JoglObject objectToDraw;
  /**
   * Chooses the transform in draw: 1 translates, 2 translates and rotates, 3 translates, rotates
   * and scales, 4 translates and scales, 5 uses only the shared position; each constructor sets
   * it.
   */
  private int drawNumber = 0;
  public long number = 0;
  // einige Konstruktoren
  public JoglNode(JoglObject ob, float tx, float ty, float tz,
                  float sx, float sy, float sz, float r, float rx, float ry, float rz) {
    // Links the object back to this node through myNode.
    objectToDraw = ob;
    if (ob != null) {
      objectToDraw.myNode = this;
    }
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
    this.sx = sx;
    this.sy = sy;
    this.sz = sz;
    this.r = r;
    this.rx = rx;
    this.ry = ry;
    this.rz = rz;
    drawNumber = 3;
  }
  public JoglNode(GL gl, int body,
                  float tx, float ty, float tz, float sx, float sy, float sz, float r, float rx,
                  float ry, float rz) {
    // The GL-taking constructors wrap gl and body in a new JoglList as the object to draw.
    objectToDraw = new JoglList(gl, body);
    if (objectToDraw != null) {
      objectToDraw.myNode = this;
    }
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
    this.sx = sx;
    this.sy = sy;
    this.sz = sz;
    this.r = r;
    this.rx = rx;
    this.ry = ry;
    this.rz = rz;
    drawNumber = 3;
  }
  public JoglNode(JoglObject object, float tx, float ty, float tz,
                  float sx, float sy, float sz) {
    objectToDraw = object;
    if (objectToDraw != null) {
      objectToDraw.myNode = this;
    }
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
    this.sx = sx;
    this.sy = sy;
    this.sz = sz;
    drawNumber = 4;
  }
  public JoglNode(GL gl, int body, float tx, float ty, float tz,
                  float sx, float sy, float sz) {
    objectToDraw = new JoglList(gl, body);
    if (objectToDraw != null) {
      objectToDraw.myNode = this;
    }
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
    this.sx = sx;
    this.sy = sy;
    this.sz = sz;
    drawNumber = 4;
  }
  public JoglNode(JoglObject ob, float tx, float ty, float tz, float r, float rx, float ry,
                  float rz) {
    objectToDraw = ob;
    if (ob != null) {
      objectToDraw.myNode = this;
    }
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
    this.r = r;
    this.rx = rx;
    this.ry = ry;
    this.rz = rz;
    drawNumber = 2;
  }
  public JoglNode(GL gl, int body, float tx, float ty, float tz, float r, float rx, float ry,
                  float rz) {
    objectToDraw = new JoglList(gl, body);
    if (objectToDraw != null){
      objectToDraw.myNode = this;
    }
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
    this.r = r;
    this.rx = rx;
    this.ry = ry;
    this.rz = rz;
    drawNumber = 2;
  }
  public JoglNode(JoglObject ob, float tx, float ty, float tz) {
    objectToDraw = ob;
    if (ob != null) {
      objectToDraw.myNode = this;
    }
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
    drawNumber = 1;
  }
  public JoglNode(GL gl, int body, float tx, float ty, float tz) {
    objectToDraw = new JoglList(gl, body);
    if (objectToDraw != null) {
      objectToDraw.myNode = this;
    }
    this.tx = tx;
    this.ty = ty;
    this.tz = tz;
    drawNumber = 1;
  }
  public JoglNode(JoglObject ob) {
    objectToDraw = ob;
    if (ob != null) {
      objectToDraw.myNode = this;
    }
    drawNumber = 5;
  }
  public JoglNode(GL gl, int body) {
    objectToDraw = new JoglList(gl, body);
    if (objectToDraw != null) {
      objectToDraw.myNode = this;
    }
    drawNumber = 5;
  }


 /**
  * Passed to glMaterialfv as face, parameter name and value; a null color leaves the current
  * material untouched.
  */
 private float[] color = null;
 private int light = 0;
 private int front = 0;
  // (setzt Parameter für zu zeichnende Objekte)

  public void setColor(int f, int a, float[] color
                     ) {
    this.front = f;
    this.light = a;
    this.color = color;
  }

  public void setColor(int f, int a, attachedValue3 color
                     ) {
    this.front = f;
    this.light = a;
    // Stores the array that color.get() returns at call time.
    this.color = color.get();
   }


  Texture texture = null;

  public void setTexture(Texture texture) {
    this.texture = texture;
  }
  public void setTexture(String string) {
    // A loading failure is swallowed, and the previous texture stays.
    try {
      this.texture = JoglWrapper.textureloader.getTexture(string);
    }
    catch (Exception e) {
    }
  }

  /**
   * Angle value that draw multiplies by rFactor and subtracts from r; setRotation and
   * setRotationValue both replace it.
   */
  attachedValue rVal = new attachedValue(0f);
  public void setRotationValue(attachedValue f
                               ) {
    this.rVal = f;
  }

  public attachedValue getRotationValue() {
    return rVal;
  }

  attachedValue animationVal = new attachedValue(0f);
  private float rFactor = 1f;
  public void setRotation(attachedValue f) {
    this.rVal = f;
  }

  public float getRotation() {
    // With a path set, the path's angle wins; otherwise, for example, r = 90, rVal = 30 and
    // rFactor = 2 give 30.
    if (pfad != null) return pfad.winkel;
    else {
      return r - rVal.get() * rFactor;
    }
  }
  
  // Animation der verschiedenen Meshes
  public void setAnimation(attachedValue f) {
    // objectToDraw must be an AnimateJoglMesh, or the cast fails after animationVal has already
    // been replaced.
    this.animationVal = f;
    ( (AnimateJoglMesh) objectToDraw).anim = f;
  }
  
  public void setRotation(attachedValue f, float fac) {
    this.rVal = f;
    rFactor = fac;
  }

  // Translation durch Path gesteuert ?
  public attachedValue3 xyzVal3 = new attachedValue3(0f, 0f, 0f);
  /**
   * Subtracted from the shared y position in draw; for example, y = 3 with base = 1 draws at 2
   * plus ty.
   */
  public float base = 0;

  public void setTranslation(attachedValue3 x) {
    this.xyzVal3 = x;
  }

  /**
   * A null path clears pfad but keeps the current position value. A non-null path shares its ort
   * as the position, and an AnimateJoglMesh object is linked to it and takes its speed.
   */
  public void setTranslation(Path pfad) {
    if (pfad != null) {
      this.xyzVal3 = pfad.ort;
    }
    this.pfad = pfad;
    if (objectToDraw instanceof AnimateJoglMesh) {
      AnimateJoglMesh obAnim = (AnimateJoglMesh) objectToDraw;
      if (pfad instanceof Path) {
      	((Path)this.pfad).setAnimateJoglMesh(obAnim);
      	obAnim.geschwindigkeit = ((Path)this.pfad).geschwindigkeit;
      }
    }
  }


  /**
   * Source of the y-axis angle that draw applies before the object and that getRotation returns.
   */
  private ObjectCoordinates pfad = null;

  /**
   * The player's loc becomes this node's position, and the player gets back-references to the path
   * and to this node. An animated or bones mesh is then linked to the path and takes its speed,
   * but only when pfad is non-null.
   */
  public void setPlayer(Player player, ObjectCoordinates pfad) {
	if (player != null) {
      this.xyzVal3 = player.loc;
      player.path = pfad;
      player.node = this;
    }
    this.pfad = pfad;
    if (objectToDraw instanceof AnimateJoglMesh) {
      AnimateJoglMesh obAnim = (AnimateJoglMesh) objectToDraw;
      if (pfad instanceof ObjectCoordinates) {
      	((ObjectCoordinates)this.pfad).setAnimateJoglMesh(obAnim);
      	obAnim.geschwindigkeit = ((ObjectCoordinates)this.pfad).geschwindigkeit;
      }
    }
    else if (objectToDraw instanceof BonesMesh) {
     BonesMesh obAnim = (BonesMesh) objectToDraw;
     if (pfad instanceof ObjectCoordinates) {
       ((ObjectCoordinates) this.pfad).setAnimateBonesMesh(obAnim);
       obAnim.geschwindigkeit = ((ObjectCoordinates) this.pfad).geschwindigkeit;
     }
   }

  }

  void draw() {
    // An invisible node returns before drawing anything, including the looseLink siblings after
    // it.
    if (!visible) {
      return;
    }
    // highlite is cleared on every draw, so it must be set again before each frame. Since
    // glMaterialfv changes GL state, a node without a colour draws with whatever material was set
    // last.
    if (highlite && highliteColor != null) {
      gl.glMaterialfv(front, light, highliteColor);
    }
    else if (color != null) {
      gl.glMaterialfv(front, light, color);
    }
    highlite = false;
    if (texture != null) {
      gl.glEnable(GL.GL_TEXTURE_2D);
      texture.bind(gl);
    }
    else {
      gl.glDisable(GL.GL_TEXTURE_2D);
    }
    // Shared position with base subtracted from y, added to the fixed tx, ty, tz in every case.
    float x = xyzVal3.get1(), y = xyzVal3.get2() - base, z = xyzVal3.get3();

    switch (drawNumber) {
      // Each case pushes the matrix so its transform reaches this object and its stickyLink
      // children, then pops before the looseLink sibling, which sees only the parent's transform.
      case 1: // noch mit tx & ty & tz
        gl.glPushMatrix();
        gl.glTranslatef(tx + x, ty + y, tz + z);
        if (objectToDraw != null) {
          // The path turn comes after the node's transform and is not popped before stickyLink, so
          // children inherit it too, but only when an object is present.
          if (pfad != null) {
            gl.glRotatef(pfad.winkel, 0, 1, 0);
          }
          objectToDraw.draw();
        }
        if (stickyLink != null) {
          stickyLink.draw();
        }
        gl.glPopMatrix();
        if (looseLink != null) {
          looseLink.draw();
        }
        break;
      case 2: // noch mit tx & ty & tz, r,rx, ry, rz:
        gl.glPushMatrix();
        gl.glTranslatef(tx + x, ty + y, tz + z);
        // Angle is r - rVal * rFactor about the axis (rx, ry, rz).
        gl.glRotatef(r - rVal.get() * rFactor, rx, ry, rz);
        if (objectToDraw != null) {
          if (pfad != null) {
            gl.glRotatef(pfad.winkel, 0, 1, 0);
          }
          objectToDraw.draw();
        }
        if (stickyLink != null) {
          stickyLink.draw();
        }
        gl.glPopMatrix();
        if (looseLink != null) {
          looseLink.draw();
        }
        break;
      case 3: // noch mit tx & ty & tz, r,rx, ry, rz sx sy sz:
        gl.glPushMatrix();
        gl.glTranslatef(tx + x, ty + y, tz + z);
        gl.glRotatef(r - rVal.get() * rFactor, rx, ry, rz);
        // Under OpenGL's matrix order, vertices are scaled first, then rotated, then translated.
        gl.glScalef(sx, sy, sz);
        if (objectToDraw != null) {
          if (pfad != null) {
            gl.glRotatef(pfad.winkel, 0, 1, 0);
          }
          objectToDraw.draw();
        }
        if (stickyLink != null) {
          stickyLink.draw();
        }
        gl.glPopMatrix();
        if (looseLink != null) {
          looseLink.draw();
        }
        break;
      case 4: // noch mit tx & ty & tz, sx sy sz:
        gl.glPushMatrix();
        gl.glTranslatef(tx + x, ty + y, tz + z);
        gl.glScalef(sx, sy, sz);
        if (objectToDraw != null) {
         if (pfad != null) {
            gl.glRotatef(pfad.winkel, 0, 1, 0);
          }
          objectToDraw.draw();
        }
        if (stickyLink != null) {
          stickyLink.draw();
        }
        gl.glPopMatrix();
        if (looseLink != null) {
          looseLink.draw();
        }
        break;
      case 5: // noch mit ohne Alles
        gl.glPushMatrix();
        gl.glTranslatef(tx + x, ty + y, tz + z);
        if (objectToDraw != null) {
          if (pfad != null) {
            gl.glRotatef(pfad.winkel, 0, 1, 0);
          }
          objectToDraw.draw();
        }
        if (stickyLink != null) {
          stickyLink.draw();
        }
        gl.glPopMatrix();
        if (looseLink != null) {
          looseLink.draw();
        }
        break;

      // Any other drawNumber draws nothing and follows no links.
      default:  //inklusive 0 !!!!!!!!!!
        break;
    }
  }
}
