/*
 * Collects scene nodes for drawing and builds the collision shapes that steer a Player through the
 * scene. The add methods store a current position, scale and rotation in x, y, z, sx, sy, sz, w,
 * wx, wy and wz and remember the newest node. Later setCollision, setHeight and setDepth calls
 * read that state and act on lastCollObject, so a shape must exist before its heights are set.
 * CollisionObject and its subclasses test the player against an xz polygon with height and depth
 * surfaces, then push the player back out or fire Action triggers. Static shapes go into the
 * BinaryAreaPartition grid searched by checkBAP, and shapes riding on moving nodes go into linked
 * lists walked by checkMovingObjectList.
 */
package seldeZa;

import java.util.ArrayList;

import net.java.games.jogl.GL;

/**
 * Holds one GL context, and every node it adds is stamped with that context through node.gl.
 */
class JoglNodeContainer
{ GL gl;

 /**
  * Hands the context to OcclusionCulling, then clearAll empties every list and deletes display
  * lists, so a new container starts from an empty scene.
  */
 JoglNodeContainer(GL glvalue)
 { gl=glvalue;
   // OcclusionCulling keeps the context in a static field, so the most recently built container
   // decides the context for every later addNodeA call.
   OcclusionCulling.gl=gl;
   clearAll();
 }
 /**
  * Working list of opaque nodes added since the last resetList; draw never reads it directly, only
  * the LIST array copied from it.
  */
 protected ArrayList list		= new ArrayList();
 protected TranslateNode translateNodes = null;
 protected TranslateNode transparentTranslateNodes = null;
 protected TranslateNode lastTransparentTranslateNode = null;
 /**
  * Number of nodes put into list since the last reset; last() uses it as the index of the newest
  * entry.
  */
 private int listCounter		= 0;
 /**
  * Static, so every container shares one render array; clearList drops it, and resetList replaces
  * it only when list holds at least one node.
  */
 private static JoglNode[] LIST = null;

 /**
  * Empties the opaque working list and the shared render array, leaving the transparent, edit and
  * translate lists untouched.
  */
 private void clearList()
 {
   list.clear();
   listCounter		= 0;
   lastJoglNode	= null;
   LIST			= null;
 }
 /**
  * Resets every node list, both collision chains, the BSP root and the static action and path
  * tables of JoglWrapper, then releases display lists; builder calls after this start from empty
  * state.
  */
 public void clearAll()
 { clearList();
   clearTransparent();
   
   BSPTree=null;
   movingObjectList=null;
   vehicleObjectList=null;
   translateNodes=null;
   lastTranslateNode=null;
   lastJoglTopNode=null;
   JoglWrapper.actions = null;
   JoglWrapper.paths = null;
   // Deletes display list names 0 through 9999999 in one call, so lists built on this context by
   // any code are released; OpenGL ignores names in that range that were never created.
   gl.glDeleteLists(0,10000000);
   
   // Asks the JVM to reclaim the dropped node graph now; the JVM may ignore the request.
   System.gc();
 }
 /**
  * Freezes the nodes queued since the last reset into LIST and transparentLIST for draw and
  * drawTransparent, then empties both working lists; it must run after building and before
  * drawing. With 3 opaque nodes queued, LIST becomes a 3-element array and listCounter returns to
  * 0; with none queued, the previous array is kept and drawn again.
  */
 public void resetList()
 { if(list.size()>0)
   LIST = (JoglNode[]) list.toArray((new JoglNode[list.size()]));
   list.clear();
   listCounter = 0;
   if(transparentList.size()>0)
   transparentLIST = (JoglNode[]) transparentList.toArray((new JoglNode[transparentList.size()]));
   transparentList.clear();
   // The count printed is the length of the array that draw will use, which may be an older array
   // when nothing new was queued.
   if(LIST!=null)
   System.out.println(LIST.length+" Nodes to render!");
   System.gc();
 }
 /**
  * Returns the newest entry of the opaque working list, or null right after a reset because
  * listCounter is then 0; nodes routed to the transparent or edit lists are never returned here.
  */
 public JoglNode last()
 { if(listCounter>0)
   return (JoglNode) list.get(listCounter-1);
   return null;
 }
 public int showListCounter()
 { return listCounter;
 }
 /**
  * Dispatch used by the typed add methods: a TranslateNode goes to the translate chain, a JoglNode
  * goes to the transparent list when transparentNode is set, else the edit list when editNode is
  * set, else the opaque list. Every branch returns lastJoglNode.
  */
 private JoglNode add(JoglTop node)
 { if(node instanceof TranslateNode)
   add((TranslateNode)(node));
   else if(node instanceof JoglNode)
   { JoglNode node2=(JoglNode)(node);
     // transparentNode is checked before editNode, so a node added while both flags are set lands
     // only in the transparent list.
     if(transparentNode) return addTransparent(node2);
     if(editNode) return addEdit(node2);
     list.add(node2);
     node2.gl=gl;
     listCounter++;
     lastJoglNode=node2;
     // lastJoglTopNode is the node later setCollision calls attach their shapes to, so collision
     // shapes follow the node just added.
     lastJoglTopNode=node2;
   }
   
   return lastJoglNode;
 }
 /**
  * Appends to a singly linked chain headed by translateNodes and ended by lastTranslateNode, which
  * draw2 walks in insertion order. The instanceof test is false only for null, so a null argument
  * returns the current tail unchanged.
  */
 public TranslateNode add(TranslateNode node)
 { if(node instanceof TranslateNode)
   {
	 
     // Transparent TranslateNodes go to their own chain, drawn by drawTransparentTranslate, and
     // never enter the opaque chain.
     if(transparentNode) return addTransparent(node);
	 
     if(lastTranslateNode==null)	 
	 translateNodes = node;
     else
     lastTranslateNode.next = node;
	 // Clearing next keeps the chain terminated even when the node was linked to something before.
	 node.next = null;
	 node.gl = gl;
	 lastTranslateNode = node;
	 lastJoglTopNode=node;
   }
   
   return lastTranslateNode;
 }
 /**
  * EditObject wrappers kept apart from the render arrays; drawEdit walks this list every frame, so
  * additions and removals show up at once without resetList.
  */
 public ArrayList editList	= new ArrayList();
 public boolean editNode = false;
 private int editListCounter		= 0;
 JoglNode lastEditNode = null;
 static EditObject lastEditObject;
 /**
  * Static index of the newest EditObject, shared by all containers; removeEdit does not change it.
  */
 public static int lastEditListIndex = -1;
 /**
  * Out-of-range indexes are ignored. Removing shifts every later entry down by one, so an index a
  * caller kept for a later entry now names the following object.
  */
 public void removeEdit(int index)
 {
   if(index >= 0 && index < editList.size())
   {
     editList.remove(index);
     editListCounter--;
   }
 }

 /**
  * Wraps the node, counts it and records its position; lastEditObject is the handle on which
  * setCollsion can then give this wrapper a collision box.
  */
 private JoglNode addEdit(JoglNode node)
 {
   editList.add(lastEditObject = new EditObject(node));
   node.gl=gl;
   editListCounter++;
   lastEditNode=node;
   lastJoglNode=node;
   // editListCounter-1 equals the last index of editList only while every removal has gone through
   // removeEdit, which keeps the counter in step.
   lastEditListIndex = editListCounter-1;
   return lastJoglNode;
 }
 public EditObject getEditObject(int index)
 { if(index >= 0 && index < editList.size())
   return (EditObject)editList.get(index);
   return null;
 }
 /**
  * Pairs an edited node with an optional CollisionObject that drawEdit tests against the player
  * before drawing the node.
  */
 class EditObject
 { JoglNode object;
   CollisionObject collision;
   public EditObject(JoglNode o)
   { object	= o;
   }
   /**
    * Builds a box centred at (x1, z1) whose x extent is breite scaled by the cosine of bi, with
    * top and bottom tilted along x by the sine of bi; wi rotates it about y through the
    * CollisionObject constructor. Example: breite 4, bi 0, hoehe 2, y1 0, tiefe 2 gives x from
    * x1-2 to x1+2, z from z1-1 to z1+1, heights 1 and 1, depths -1 and -1.
    */
   public void setCollsion(float x1, float y1, float z1, float wi, float bi, float breite, float hoehe, float tiefe )
   { float xx1 = x1-breite*JoglWrapper.COS(bi)/2.0f;
     float zz1 = z1-tiefe/2.0f;
     float xx2 = x1+breite*JoglWrapper.COS(bi)/2.0f;
     float zz2 = z1+tiefe/2.0f;
     collision = new CollisionObject(xx1, zz1, xx2, zz2, wi, object);
     collision.setHeight(breite*JoglWrapper.SIN(bi)/2.0f+y1+hoehe/2.0f, -breite*JoglWrapper.SIN(bi)/2.0f+y1+hoehe/2.0f);
     collision.setDepth(breite*JoglWrapper.SIN(bi)/2.0f+y1-hoehe/2.0f, -breite*JoglWrapper.SIN(bi)/2.0f+y1-hoehe/2.0f);
   }
 }
 /**
  * Calls display list cl first, then for each EditObject runs its collision test before drawing
  * its node, so the player is corrected while the frame is being drawn.
  */
 public void drawEdit(int cl, Player player)
{ gl.glCallList(cl);
  for(int i=0;i<editList.size();i++)
  { EditObject ob = (EditObject)editList.get(i);
    if(ob.collision != null)ob.collision.collision(player);
    ob.object.draw();
  }
}

 
 
 protected ArrayList transparentList		= new ArrayList();
 
 public boolean transparentNode			= false;
 private int TransparentListCounter		= 0;
 JoglNode lastTransparentNode = null;
 /**
  * Frozen copy built by resetList for drawTransparent; unlike LIST it belongs to this instance
  * only.
  */
 JoglNode[] transparentLIST=null;
 /**
  * Also switches transparentNode off, so after clearAll new nodes go to the opaque list until the
  * flag is set again.
  */
 private void clearTransparent()
 { transparentList.clear();
   TransparentListCounter		= 0;
   transparentNode=false;
   transparentLIST=null;
   lastTransparentNode=null;
   transparentTranslateNodes=null;
   lastTransparentTranslateNode=null;
 }
 /**
  * Same chain append as add(TranslateNode), but on the transparent chain; lastTranslateNode and
  * lastJoglNode stay as they were.
  */
 private TranslateNode addTransparent(TranslateNode node)
 {
   if(node instanceof TranslateNode)
   {
   if(lastTransparentTranslateNode==null)	 
   transparentTranslateNodes = node;
     else
     lastTransparentTranslateNode.next = node;
	 node.next = null;
	 node.gl = gl;
	 lastTransparentTranslateNode = node;
	 lastJoglTopNode=node;
   }
   return node;
 }
 /**
  * Walks the transparent TranslateNode chain live, so nodes appended since the last reset are
  * drawn too.
  */
 public void drawTransparentTranslate(int cl)
{
  
  
  if(transparentTranslateNodes==null)return;
  TranslateNode run = transparentTranslateNodes;
  // glDepthMask(false) keeps depth testing but stops depth writes, so overlapping transparent
  // surfaces do not hide each other.
  gl.glDepthMask (false);	
  for(;run!=null;run=run.next)
    run.draw();
  
  // Without this, every later draw in the frame would test depth but never write it.
  gl.glDepthMask (true);
  
}



 /**
  * Queues a transparent node; it is drawn only after the next resetList copies it into
  * transparentLIST.
  */
 private JoglNode addTransparent(JoglNode node)
 {
   transparentList.add(node);
   node.gl=gl;
   TransparentListCounter++;
   lastTransparentNode=node;
   lastJoglNode=node;
   return lastJoglNode;
 }
 /**
  * Draws only the array frozen by resetList with depth writes off, so nodes added since that reset
  * stay invisible until the next one.
  */
 public void drawTransparent(int cl)
 { if(transparentLIST==null)return;
   gl.glDepthMask (false);	
   for(int i=0;i<transparentLIST.length;i++)
   {
     transparentLIST[i].draw();
   }
   
   gl.glDepthMask (true);
 }
 
 /**
  * Resets position to the origin and scale to 1 but keeps w, wx, wy and wz from the previous call,
  * so a following rotated collision call still uses the old angle.
  */
 public JoglNode addNode(JoglNode node)
 { x=0.0f;
   y=0.0f;
   z=0.0f;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   return add(node);
 }
 /**
  * Skips add, so transparentNode and editNode are not checked and lastJoglTopNode does not move;
  * returns the node's index in list, 0 for the first node after a reset.
  */
 public int addNodexxx(JoglNode node)
 { x=0.0f;
   y=0.0f;
   z=0.0f;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   list.add(node);
   node.gl=gl;
   listCounter++;
   lastJoglNode=node;
   return listCounter-1;
 }
 /**
  * The transform fields are set before add, so collision calls that follow place their shapes
  * relative to (x, y, z) with unit scale and no rotation.
  */
 public JoglNode addNode(JoglObject object,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   JoglNode node = new JoglNode(object,x,y,z);
   return add(node);
 }
 /**
  * Wraps n in a JoglList at the origin with unit scale and no rotation.
  */
 public JoglNode addNode(GL gl,int n)
 { x=0.0f;
   y=0.0f;
   z=0.0f;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new JoglNode(new JoglList(gl,n)));
 }
 /**
  * Leaves x, y and z at their previous values, so a collision call that follows is placed relative
  * to the last stored position, not to the cube's corner arguments.
  */
 public JoglNode addNodeCube(GL gl,int object,float x1,float y1,float z1,float x2,float y2,float z2,float breite,float hoehe,float tiefe,float[][] color)
{ sx=1.0f;
  sy=1.0f;
  sz=1.0f;
  w=0.0f;
  wx=0.0f;
  wy=0.0f;
  wz=0.0f;
  return add(new JoglNode(new JoglListCube(gl,object,x1,y1,z1,x2,y2,z2,breite,hoehe,tiefe,color)));
}
 /**
  * Like the overload above, only the scale and rotation fields are reset; the position fields keep
  * their earlier values.
  */
 public JoglNode addNodeCube(GL gl,float x,float y,float z,float wi,float bi,float breite,float hoehe,float tiefe,float[][] color)
 { sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new JoglNode(new JoglListCube(gl,x,y,z,wi,bi,breite,hoehe,tiefe,color)));
 }
 
 public JoglNode addNode(GL gl,AnimateJoglMesh n)
 { x=0.0f;
   y=0.0f;
   z=0.0f;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new JoglNode(n));
 }
 /**
  * Creates an empty node and makes it lastJoglNode without putting it in any list and without
  * moving lastJoglTopNode; it also zeroes the position fields, which setCollisionHeightMap guards
  * against.
  */
 public JoglNode addNode()
 { x=0.0f;
   y=0.0f;
   z=0.0f;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   lastJoglNode= new JoglNode(null);
   return lastJoglNode;
 }
 public JoglNode addNode(GL gl,int n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new JoglNode(new JoglList(gl,n),x,y,z));
 }
 /**
  * The TranslateNode goes through add(TranslateNode), so it joins the chain drawn by draw2, not
  * the LIST array drawn by draw.
  */
 public TranslateNode addStaticNode(GL gl,int n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new TranslateNode(new JoglList(gl,n),x,y,z));
 }
 public TranslateNode addStaticNode(GL gl,AnimateJoglMesh n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   // A null mesh returns null before any node is added, but the transform fields have already been
   // overwritten.
   if(n == null) return null;
   return add(new TranslateNode(n,x,y,z));
 }
 public TranslateNode addStaticNode(GL gl,JoglObject n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new TranslateNode(n,x,y,z));
 }
 /**
  * The cast relies on add handing back the node just appended, which both the opaque and the
  * transparent translate paths do.
  */
 public TranslateDynNode addDynamicNode(GL gl,int n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return (TranslateDynNode)(add(new TranslateDynNode(new JoglList(gl,n),x,y,z)));
 }
 public PathNode addPathNode(GL gl,int n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return (PathNode)(add(new PathNode(new JoglList(gl,n),x,y,z)));
 }
 /**
  * No list here takes the node: it goes with its x, z position and breite, hoehe, tiefe to
  * OcclusionCulling.add, whose result becomes lastJoglNode while lastJoglTopNode stays on the
  * previous node.
  */
 public JoglNode addNodeA(GL gl,int n,float x,float y,float z,float breite,float hoehe,float tiefe)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return lastJoglNode= OcclusionCulling.add(new JoglNode(new JoglList(gl,n),x,y,z),x,z,breite,hoehe,tiefe);
 }
 public JoglNode addNode(GL gl,AnimateJoglMesh n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new JoglNode(n,x,y,z));
 }
 public JoglNode addNode(GL gl,JoglObject n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new JoglNode(n,x,y,z));
 }public PlayerNode addPlayerNode(GL gl,JoglObject n,float x,float y,float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   // The cast relies on add returning this PlayerNode; rotation fields are reset to 0 before it is
   // built.
   return (PlayerNode)(add(new PlayerNode(gl,n,x,y,z)));
 }
public JoglNode addNode(GL gl,JoglObject n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return add(new JoglNode(n,x,y,z,w,wx,wy,wz));
 }
 public PlayerNode addPlayerNode(GL gl,JoglObject n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (PlayerNode)(add(new PlayerNode(gl,n,x,y,z,w,wx,wy,wz)));
 }
 /**
  * The node receives sx, sy, sz, but the fields are set to 1, so collision boxes added next use
  * unscaled breite and tiefe; w, wx, wy, wz keep their previous values.
  */
 public PlayerScaleNode addPlayerNode(GL gl,JoglObject n,float x,float y,float z,float sx,float sy,float sz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=1.0f;
   this.sy=1.0f;
   this.sz=1.0f;
   return (PlayerScaleNode)(add(new PlayerScaleNode(gl,n,x,y,z,sx,sy,sz)));
 }
 /**
  * Same field handling as the scaled addPlayerNode: unit scale in the fields and the rotation
  * fields left as they were.
  */
 public PlayerStickNode addPlayerStickNode(GL gl,JoglObject n,float x,float y,float z,float sx,float sy,float sz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=1.0f;
   this.sy=1.0f;
   this.sz=1.0f;
   return (PlayerStickNode)(add(new PlayerStickNode(gl,n,x,y,z,sx,sy,sz)));
 }
 public RotateDynNode addDynamicNode(GL gl,JoglObject n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (RotateDynNode)(add(new RotateDynNode(n,x,y,z,w,wx,wy,wz)));
 }
 
 public JoglNode addNode(GL gl,int n,float x,float y,float z,float sx,float sy,float sz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new JoglNode(new JoglList(gl,n),x,y,z,sx,sy,sz));
 }
 public ScaleNode addStaticNode(GL gl,int n,float x,float y,float z,float sx,float sy,float sz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return (ScaleNode)(add(new ScaleNode(new JoglList(gl,n),x,y,z,sx,sy,sz)));
 }
 public JoglNode addNodeA(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float breite, float hoehe, float tiefe)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return lastJoglNode= OcclusionCulling.add(new JoglNode(new JoglList(gl,n),x,y,z,sx,sy,sz),x,z,breite,hoehe,tiefe);
 }
 public JoglNode addNodeA2(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float breite, float hoehe, float tiefe)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return lastJoglNode= OcclusionCulling.add2(new JoglNode(new JoglList(gl,n),x,y,z,sx,sy,sz),x,z,breite,hoehe,tiefe);
 }
 public JoglNode addNode(GL gl,AnimateJoglMesh n,float x,float y,float z,float sx,float sy,float sz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   return add(new JoglNode(n,x,y,z,sx,sy,sz));
 }
 public JoglNode addNode(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return add(new JoglNode(new JoglList(gl,n),x,y,z,sx,sy,sz,w,wx,wy,wz));
 }
 public ScaleRotateNode addStaticNode(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   // The JoglList here is built with Start.gl rather than the gl argument.
   return (ScaleRotateNode)(add(new ScaleRotateNode(new JoglList(Start.gl,n),x,y,z,sx,sy,sz,w,wx,wy,wz)));
 }
 public ScaleDynNode addDynamicNode(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (ScaleDynNode)(add(new ScaleDynNode(new JoglList(gl,n),x,y,z,sx,sy,sz,w,wx,wy,wz)));
 }
 public JoglNode addNodeA(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float w,float wx,float wy,float wz,float breite, float hoehe, float tiefe)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return lastJoglNode=OcclusionCulling.add(new JoglNode(new JoglList(gl,n),x,y,z,sx,sy,sz,w,wx,wy,wz),x,z,breite,hoehe,tiefe);
 }
 public JoglNode addNodeA2(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float w,float wx,float wy,float wz,float breite, float hoehe, float tiefe)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return lastJoglNode=OcclusionCulling.add2(new JoglNode(new JoglList(gl,n),x,y,z,sx,sy,sz,w,wx,wy,wz),x,z,breite,hoehe,tiefe);
 }
 public JoglNode addNode(GL gl,AnimateJoglMesh n,float x,float y,float z,float sx,float sy,float sz,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return add(new JoglNode(n,x,y,z,sx,sy,sz,w,wx,wy,wz));
 }
 public JoglNode addNode(GL gl,int n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return add(new JoglNode(new JoglList(gl,n),x,y,z,w,wx,wy,wz));
 }
 public RotateNode addStaticNode(GL gl,int n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (RotateNode)(add(new RotateNode(new JoglList(gl,n),x,y,z,w,wx,wy,wz)));
 }
 public RotateNode addStaticNode(GL gl,JoglList n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (RotateNode)(add(new RotateNode(n,x,y,z,w,wx,wy,wz)));
 }
 public RotateDynNode addDynamicNode(GL gl,int n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (RotateDynNode)(add(new RotateDynNode(new JoglList(gl,n),x,y,z,w,wx,wy,wz)));
 }
 public StickNode addStickNode(GL gl,int n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (StickNode)(add(new StickNode(new JoglList(gl,n),x,y,z,w,wx,wy,wz)));
 }
 public StickNull addStickNull(float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (StickNull)(add(new StickNull(x,y,z,w,wx,wy,wz)));
 }
 public StickPathNode addStickPathNode(GL gl,int n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return (StickPathNode)(add(new StickPathNode(new JoglList(gl,n),x,y,z,w,wx,wy,wz)));
 }

 public JoglNode addNode(GL gl,AnimateJoglMesh n,float x,float y,float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
   return add(new JoglNode(n,x,y,z,w,wx,wy,wz));
 }
 /**
  * Moves the transform without adding a node, so the collision calls that follow use a new origin
  * while still attaching to lastJoglTopNode; the rotation axis becomes (0, 1, 0) with angle 0.
  */
 public void addNull(float x, float y, float z)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   w=0.0f;
   wx=0.0f;
   wy=1.0f;
   wz=0.0f;
 }
 /**
  * Sets a new origin and rotation for later collision calls without creating a node.
  */
 public void addNull(float x, float y, float z,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   sx=1.0f;
   sy=1.0f;
   sz=1.0f;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
 }
 /**
  * Sets position, scale and rotation for later collision calls without creating a node.
  */
 public void addNull(float x, float y, float z,float sx,float sy,float sz,float w,float wx,float wy,float wz)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   this.w=w;
   this.wx=wx;
   this.wy=wy;
   this.wz=wz;
 }
 /**
  * Adds a scaled node plus a 1 by 1 box that the current scale stretches to sx by sz around (x,
  * z). Example: x 10, sx 4, sz 2 gives a box from x 8 to 12 and from z-1 to z+1. Float.MAX_VALUE
  * for height and Float.MIN_VALUE, the smallest positive float, for depth mean leave that surface
  * unset.
  */
 public ScaleNode addCube(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float height,float depth)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   ScaleNode nn = (ScaleNode)(add(new ScaleNode(new JoglList(gl,n),x,y,z,sx,sy,sz)));
   setCollision(1.0f, 1.0f);
   // Heights and depths go to lastCollObject, which the setCollision call just above made the new
   // box.
   if(height != Float.MAX_VALUE)	setHeight(height);
   if(depth != Float.MIN_VALUE)	setDepth(depth);
   return nn;
 }
 /**
  * The node is rotated by w about the y axis and its box gets the same angle through
  * setCollision(1, 1, w), while the w field itself is set to 0.
  */
 public JoglNode addCube(GL gl,int n,float x,float y,float z,float sx,float sy,float sz,float w,float height,float depth)
 { this.x=x;
   this.y=y;
   this.z=z;
   this.sx=sx;
   this.sy=sy;
   this.sz=sz;
   this.w=0.0f;
   wx=0.0f;
   wy=0.0f;
   wz=0.0f;
   JoglNode nn = add(new JoglNode(new JoglList(gl,n),x,y,z,sx,sy,sz,w,0,1,0));
   setCollision(1.0f, 1.0f, w);
   if(height != Float.MAX_VALUE)	setHeight(height);
   if(depth != Float.MIN_VALUE)	setDepth(depth);
   return nn;
 }
 /**
  * Adds another shape to lastJoglTopNode using the current transform, with the same unset markers
  * as addCube. The overload after it picks the axis-aligned box for w exactly 0, filed by its own
  * bound, and otherwise the rotated box, filed by a square of the box's half diagonal.
  */
 public void addCollision(GL gl,float sx,float sz,float height,float depth)
 { setCollision(sx, sz);
   if(height != Float.MAX_VALUE)	setHeight(height);
   if(depth != Float.MIN_VALUE)	setDepth(depth);
 }public void addCollision(GL gl,float sx,float sz,float w,float height,float depth)
 { if(w == 0.0f)setCollision(sx, sz);else setCollision(sx, sz, w);
   if(height != Float.MAX_VALUE)	setHeight(height);
   if(depth != Float.MIN_VALUE)	setDepth(depth);
 }
 /**
  * Calls display list cl, then every node frozen by the last resetList; nodes added since then are
  * skipped until the next reset.
  */
 public void draw(int cl)
{
  
  
  gl.glCallList(cl);
  if(LIST==null)return;
  for(int i=0;i<LIST.length;i++)
  {
    LIST[i].draw();
  }
}

/**
 * Walks the TranslateNode chain live, so unlike draw it includes nodes appended since the last
 * reset.
 */
public void draw2(int cl)
{ gl.glCallList(cl);

  TranslateNode run = translateNodes;
  
  for(;run != null; run = run.next)
    run.draw();
  
}

/**
 * Polygon shape whose corners lie on an ellipse inside the given box or are given as offsets from
 * a centre; it can also act as a cone whose floor falls with elliptic distance from the centre.
 */
class CollisionMultiple extends CollisionObject
{ float coneBreite2,coneHoehe,coneHoehe2,coneTiefe2,conMitteX,conMitteZ;
  /**
   * Top disc radius of the cone and its square; 0 means the cone has no flat top.
   */
  float obererRadius=0.0f,obererRadius2=0.0f;
  /**
   * Width over depth of the ellipse and its square, used to compare z distances on the x scale.
   */
  float zRatio=1.0f,zRatio2=1.0f;
  float overallSlide = 30.0f;
  /**
   * Replaces the four corners built by super with eight points at 45 degree steps round the
   * ellipse with radii rx and rz. Example: a box from 0 to 4 by 0 to 2 gives centre (2, 1), radii
   * 2 and 1, and first point (4, 1).
   */
  CollisionMultiple(float x1,float z1,float x2,float z2,JoglTop object)
  { super(x1,z1,x2,z2,0.0f,object);
    xxzz=new Point[8];
    float mx=(x1+x2)/2.0f;
    float mz=(z1+z2)/2.0f;
    float rx=(x2-x1)/2.0f;
    float rz=(z2-z1)/2.0f;
    for(int i=0;i<8;i++)
    { xxzz[i]=new Point(mx+rx*COS(i*45), mz+rz*SIN(i*45));
    }
  }
  /**
   * Keeps the rotated rectangle that the CollisionObject constructor builds.
   */
  CollisionMultiple(float x1,float z1,float x2,float z2,float w,JoglTop object)
  { super(x1,z1,x2,z2, w,object);
  }
  /**
   * Fewer than 3 corners keeps super's rectangle; otherwise the corners are spaced 360/corners
   * apart round the ellipse.
   */
  CollisionMultiple(float x1,float z1,float x2,float z2,JoglTop object,int corners)
  { super(x1,z1,x2,z2,0.0f,object);
    if (corners < 3) return;
    xxzz=new Point[corners];
    float difference=360.0f/corners;
    float mx=(x1+x2)/2.0f;
    float mz=(z1+z2)/2.0f;
    float rx=(x2-x1)/2.0f;
    float rz=(z2-z1)/2.0f;
    for(int i=0;i<corners;i++)
    { xxzz[i]=new Point(mx+rx*COS(i*difference), mz+rz*SIN(i*difference));
    }
  }
  /**
   * Same as the constructor above with every corner turned by angle; a CollisionMovingObject
   * passes its w here.
   */
  CollisionMultiple(float x1,float z1,float x2,float z2,JoglTop object,int corners,float angle)
  { super(x1,z1,x2,z2,0.0f,object);
    if (corners < 3) return;
    xxzz=new Point[corners];
    float difference=360.0f/corners;
    float mx=(x1+x2)/2.0f;
    float mz=(z1+z2)/2.0f;
    float rx=(x2-x1)/2.0f;
    float rz=(z2-z1)/2.0f;
    for(int i=0;i<corners;i++)
    { xxzz[i]=new Point(mx+rx*COS(i*difference+angle), mz+rz*SIN(i*difference+angle));
    }
  }
  /**
   * Corner i is (xx, zz) plus offset (breite, tiefe) read from the end of the arrays backwards;
   * arrays shorter than 3 or of unequal length leave super's rectangle. setCollisionMultiple fills
   * the arrays reversed too, so the two reversals restore the caller's order.
   */
  CollisionMultiple(float x1,float z1,float x2,float z2,float xx,float zz,JoglTop object, float[] breite,float[] tiefe)
  { super(x1,z1,x2, z2,0.0f,object);
    if (breite.length < 3 || breite.length != tiefe.length) return;
    xxzz=new Point[breite.length];
    for(int i=0;i<breite.length;i++)
    { xxzz[i]=new Point(xx+breite[(breite.length-1)-i], zz+tiefe[(breite.length-1)-i]);
    }
  }
/**
 * Once setHeight is called the shape is flat at y2, and getHeight ignores any cone values.
 */
private boolean HeightSet2 = false;
public void setHeight(float hoehe)
{ super.setHeight(hoehe);
  HeightSet2 = true;
}
/**
 * Makes the floor a cone reaching hoehe at the ellipse centre and 0 at its rim, then sets the
 * slide constants with a threshold of 30.
 */
public void setConeHeight(float hoehe)
{ coneBreite2 = (x2-x1)/2;
  coneTiefe2 = (z2-z1)/2;
  coneHoehe = hoehe;
  coneHoehe2 = hoehe;
  zRatio = coneBreite2/coneTiefe2;
  zRatio2 = zRatio*zRatio;
  conMitteX = x1+coneBreite2;
  conMitteZ = z1+coneTiefe2;
  isHeightSet = true;
  setSlide(30.0f);
}
/**
 * Flattens the top to a disc of x radius obererRadius at hoehe; coneHoehe2 raises the virtual apex
 * so the side reaches hoehe exactly at that radius. Example: half width 10, top radius 5, hoehe 4
 * gives coneHoehe2 = 4*10/5 = 8, and at normalised radius 0.5 the side is 8*(1-0.5) = 4.
 */
public void setConeHeight(float hoehe, float obererRadius)
{ coneBreite2 = (x2-x1)/2;
  coneTiefe2 = (z2-z1)/2;
  coneHoehe = hoehe;
  coneHoehe2 = (hoehe*coneBreite2/(coneBreite2-obererRadius));
  zRatio = coneBreite2/coneTiefe2;
  zRatio2 = zRatio*zRatio;
  conMitteX = x1+coneBreite2;
  conMitteZ = z1+coneTiefe2;
  this.obererRadius = obererRadius;
  obererRadius2 = obererRadius*obererRadius;
  isHeightSet = true;
  setSlide(30.0f);
}
/**
 * Order matters: an unset shape returns Float.MAX_VALUE, a flat setHeight wins next, then the top
 * disc, then the cone side clipped to 0 outside the rim. As a side effect each branch rewrites
 * slideX and slideZ for this point.
 */
public float getHeight(float x,float z)
{ if(!isHeightSet) return Float.MAX_VALUE;
  if(HeightSet2) return y2;
  // zRatio2 stretches z distances to the x scale, so the elliptic top tests like a circle of
  // radius obererRadius.
  if(obererRadius2 > 0.0f && (x-conMitteX)*(x-conMitteX)+(z-conMitteZ)*(z-conMitteZ)*zRatio2 < obererRadius2)
  { slideX=0.0f;
    slideZ=0.0f;
    return coneHoehe;
  }
  // r is the elliptic distance from the centre: 0 at the centre and 1 on the rim of the footprint
  // ellipse.
  float xm = (x-conMitteX)/coneBreite2;
  float zm = (z-conMitteZ)/coneTiefe2;
  float r = (float)Math.sqrt(xm*xm+zm*zm);
  float h = coneHoehe2*(1-r);
  if(h<0)
  { h=0;
    slideX=0.0f;
    slideZ=0.0f;
    return h;
  }
  // The slide is recomputed from the point's direction on each height query over the cone side.
  setSlide(overallSlide, x, z);
  return h;
}
/**
 * Per-axis slope constants that setSlide(slide) derives from the cone shape.
 */
float slideXConst = 0.0f;
float slideZConst = 0.0f;
/**
 * Points the slide along the radial direction, scaled per axis; a slide shorter than the threshold
 * is zeroed. Example: slideXConst -80 at a point one unit along +x from the centre gives slideX
 * -80 and slideZ 0, which is kept since 80 is not below 30.
 */
void setSlide(float slide,float x,float z)
{ float r = (float)Math.sqrt((x-conMitteX)*(x-conMitteX)+(z-conMitteZ)*(z-conMitteZ));
  slideX = slideXConst*(x-conMitteX)/r;
  slideZ = slideZConst*(z-conMitteZ)/r;
	
  if(slideX*slideX+slideZ*slideZ < slide*slide)
  { slideX=0.0f;
    slideZ=0.0f;
  }
}
/**
 * Slope constants are cone height over half width and over half depth, times 100, the same factor
 * the plane form of setSlide in CollisionObject uses.
 */
void setSlide(float slide)
{ slideXConst = -coneHoehe2/coneBreite2*100;
  slideZConst = -coneHoehe2/coneTiefe2*100;
  overallSlide = slide;
}
 }
/**
 * Shape for a cylinder turned by w in the xz plane and tilted by b; height and depth describe its
 * upper and lower surface over the point, relative to its centre.
 */
class CollisionCylinder extends CollisionObject
 {
   
   /**
    * Centre of the footprint box, the origin of the frame the point is rotated into.
    */
   float x0,z0;
   CollisionCylinder(float x1,float z1,float x2,float z2,JoglTop object)
   { super(x1,z1,x2,z2,0.0f,object);
     x0=(x1+x2)/2.0f;
     z0=(z1+z2)/2.0f;
   }
/**
 * Set when the cylinder is level or setHeight is called; getHeight then returns y1 and skips the
 * cylinder maths.
 */
private boolean isHeightSet2 = false;
public void setHeight(float hoehe)
{ super.setHeight(hoehe);
  isHeightSet2 = true;
}
	  float cosb,sinb,cosw,sinw,rad,length2,height;
	  /**
	   * Tilts with magnitude above 90 leave the shape unchanged. A negative tilt below -1 is
	   * stored as the positive tilt with the turn w rotated by 180, so the later maths only sees
	   * sinb above 0; a tilt between -1 and 1 counts as level and falls back to a flat
	   * setHeight(h).
	   */
	  public void setCylinderHeight(float le,float ra,float h,float b,float w)
	{ if(Math.abs(b) > 90) return;
	   // Only these two branches set the trig values; in the level branch they stay 0, which
	   // getHeight never divides by because it returns y1 first.
	   if(b > 1)
	  { cosb = COS(b);
	    sinb = SIN(b);
	    cosw = COS(w);
	    sinw = SIN(w);
	  }
	  else if(b < -1)
	  { cosb = COS(-b);
	  sinb = SIN(-b);
	  cosw = COS(180+w);
	  sinw = SIN(180+w);
        }
	  else
	  { isHeightSet2 = true;
	    // The level case becomes a flat floor at h; the depth flag set below still applies.
	    setHeight(h);
	  }
	  rad = ra;
	  length2 = le/2;
	  height = h;
	  isHeightSet = true;
	  isDepthSet = true;
	}
/**
 * After rotating the point into the shape's frame, hx is the half chord of a circle of radius rad
 * at that x offset. Outside the band or the z range bounded by z1 and z2 the result is 0. For z of
 * 0 or more beyond |z1| the height is linear from height+H1 at z1 to height+H2 at z2; elsewhere it
 * follows height + (hx + z·cosb)/sinb, clamped at 0.
 */
public float getHeight(float xa,float za)
{ if(!isHeightSet) return Float.MAX_VALUE;
  if(isHeightSet2) return y1;
  float xr=xa-x0;
  float zr=za-z0;
  float x=xr*cosw-zr*sinw;
  float z=xr*sinw+zr*cosw;
  // A point with |x| at least rad is outside the band the cylinder covers and gets 0.
  if(rad <= Math.abs(x)) return 0.0f;
  float hx=sqrt(rad*rad-x*x);
  float z2=length2*sinb+hx*cosb;
  if(-z2 > z && 0.0f >= z)return 0.0f;
  float z1=length2*sinb-hx*cosb;
  if(z1 < z  && 0.0f > z)return 0.0f;
  // At z = z1 the formula below gives height+H1 and at z = z2 it gives height+H2, so it
  // interpolates along z.
  if(Math.abs(z1) < Math.abs(z) && z >= 0.0f)
  { float H1=length2*cosb+hx*sinb;
    float H2=length2*cosb-hx*sinb;
    float z12=z2-z1;
    return Math.max(0f,height-(z1*H2-z2*H1+z*(H1-H2))/z12);
  }
  return Math.max(0.0f,height+(hx+z*cosb)/sinb);
}
/**
 * Mirror of getHeight for the lower surface, returning Float.MIN_VALUE where the shape has no
 * underside. For z at or below -z1 the depth is linear from height-H1 at z = -z1 to height-H2 at z
 * = -z2; elsewhere it follows height - (hx - z·cosb)/sinb without clamping.
 */
public float getDepth(float xa,float za)
{
  if(!isDepthSet) return Float.MIN_VALUE;
  float xr=xa-x0;
  float zr=za-z0;
  float x =xr*cosw-zr*sinw;
  float z=xr*sinw+zr*cosw;
  if(rad <= Math.abs(x)) return Float.MIN_VALUE;
  float hx=sqrt(rad*rad-x*x);
  float z2=length2*sinb+hx*cosb;
  if(-z2 > z)return Float.MIN_VALUE;
  float z1=length2*sinb-hx*cosb;
  if(z1 < z  && 0.0f > z)return Float.MIN_VALUE;
  if(z <= -z1)
  { float H1=length2*cosb+hx*sinb;
    float H2=length2*cosb-hx*sinb;
    float z12=z2-z1;

    return height+(z1*H2-z2*H1+z*(H2-H1))/z12;
  }
  return height-(hx-z*cosb)/sinb;
}
}
/**
 * Tube shape: the upper surface uses the outer radius and the lower surface the inner radius, with
 * the same turn, tilt and level rules as CollisionCylinder.
 */
class CollisionUpCylinder extends CollisionObject
{
	  
  float x0,z0;
  CollisionUpCylinder(float x1,float z1,float x2,float z2,JoglTop object)
  { super(x1,z1,x2,z2,0.0f,object);
    x0=(x1+x2)/2.0f;
    z0=(z1+z2)/2.0f;
  }
private boolean isHeightSet2 = false;
public void setHeight(float hoehe)
{ super.setHeight(hoehe);
  isHeightSet2 = true;
}
float cosb,sinb,cosw,sinw,radiusAussen,radiusInnen,length2,height;
/**
 * Same tilt handling as CollisionCylinder; the two radii are stored for getHeight and getDepth.
 */
public void setCylinderHeight(float le,float radiusAussen,float radiusInnen, float h,float b,float w)
{ if(Math.abs(b) > 90) return;
  if(b > 1)
  { cosb = COS(b);
    sinb = SIN(b);
    cosw = COS(w);
    sinw = SIN(w);
  }
  else if(b < -1)
  { cosb = COS(-b);
    sinb = SIN(-b);
    cosw = COS(180+w);
    sinw = SIN(180+w);
  }
  else
  { isHeightSet2 = true;
    setHeight(h);
  }
  this.radiusAussen = radiusAussen;
  this.radiusInnen = radiusInnen;
  length2 = le/2;
  height = h;
  isHeightSet = true;
  isDepthSet = true;
}
/**
 * Follows CollisionCylinder.getHeight with the outer radius, except that the part where that class
 * interpolates between H1 and H2 returns 0 here.
 */
public float getHeight(float xa,float za)
{ if(!isHeightSet) return Float.MAX_VALUE;
  if(isHeightSet2) return y1;
  float xr=xa-x0;
  float zr=za-z0;
  float x=xr*cosw-zr*sinw;
  float z=xr*sinw+zr*cosw;
  if(radiusAussen <= Math.abs(x)) return 0.0f;
  float hx=sqrt(radiusAussen*radiusAussen-x*x);
  float z2=length2*sinb+hx*cosb;
  if(-z2 > z && 0.0f >= z)return 0.0f;
  float z1=length2*sinb-hx*cosb;
  if(z1 < z  && 0.0f > z)return 0.0f;
  if(Math.abs(z1) < Math.abs(z) && z >= 0.0f)return 0.0f;
  return Math.max(0.0f,height+(hx+z*cosb)/sinb);
}
/**
 * Uses the inner radius; Float.MAX_VALUE outside the band or on the far side of z2 puts the lower
 * surface out of reach, so testWalkThrough lets the player pass under.
 */
public float getDepth(float xa,float za)
{ if(!isDepthSet) return Float.MIN_VALUE;
  float xr=xa-x0;
  float zr=za-z0;
  float x =xr*cosw-zr*sinw;
  float z=xr*sinw+zr*cosw;
  if(radiusInnen <= Math.abs(x)) return Float.MAX_VALUE;
  float hx=sqrt(radiusInnen*radiusInnen-x*x);
  float z2=length2*sinb+hx*cosb;
  if(-z2 > z && 0.0f >= z)return Float.MAX_VALUE;
  float z1=length2*sinb-hx*cosb;
  if(z1 < z  && 0.0f > z)return 0.0f;

  return Math.max(0.0f, height+(hx+z*cosb)/sinb);
}
}

/**
 * Tube shape with the roles swapped: the upper surface uses the inner radius and the lower surface
 * the outer radius.
 */
class CollisionDownCylinder extends CollisionObject
{
	  
  float x0,z0;
  CollisionDownCylinder(float x1,float z1,float x2,float z2,JoglTop object)
  { super(x1,z1,x2,z2,0.0f,object);
    x0=(x1+x2)/2.0f;
    z0=(z1+z2)/2.0f;
  }
private boolean isHeightSet2 = false;
public void setHeight(float hoehe)
{ super.setHeight(hoehe);

  isHeightSet2 = true;
}
float cosb,sinb,cosw,sinw,radiusAussen,radiusInnen,length2,height;
public void setCylinderHeight(float le,float radiusAussen,float radiusInnen, float h,float b,float w)
{ if(Math.abs(b) > 90) return;
  if(b > 1)
  { cosb = COS(b);
    sinb = SIN(b);
    cosw = COS(w);
    sinw = SIN(w);
  }
  else if(b < -1)
  { cosb = COS(-b);
    sinb = SIN(-b);
    cosw = COS(180+w);
    sinw = SIN(180+w);
  }
  else
  { isHeightSet2 = true;
    setHeight(h);
  }
  this.radiusAussen = radiusAussen;
  this.radiusInnen = radiusInnen;
  length2 = le/2;
  height = h;
  isHeightSet = true;
  isDepthSet = true;
}
/**
 * Upper surface over the inner radius; points with |z| beyond z2, in the z1 gap, or at or below
 * -z1 get 0, others height - (hx - z·cosb)/sinb clamped at 0.
 */
public float getHeight(float xa,float za)
{ if(!isHeightSet) return Float.MAX_VALUE;
  if(isHeightSet2) return y1;
  float xr=xa-x0;
  float zr=za-z0;
  float x=xr*cosw-zr*sinw;
  float z=xr*sinw+zr*cosw;
  if(radiusInnen <= Math.abs(x)) return 0.0f;
  float hx=sqrt(radiusInnen*radiusInnen-x*x);
  float z2=length2*sinb+hx*cosb;
  if(Math.abs(z) > z2 )return 0.0f;
  float z1=length2*sinb-hx*cosb;
  if(z1 < z  && 0.0f > z)return 0.0f;
  if(z <= -z1)return 0.0f;
  return Math.max(0.0f, height-(hx-z*cosb)/sinb);
}
/**
 * Lower surface over the outer radius, the same formula as CollisionCylinder.getDepth.
 */
public float getDepth(float xa,float za)
{ if(!isDepthSet) return Float.MIN_VALUE;
  float xr=xa-x0;
  float zr=za-z0;
  float x =xr*cosw-zr*sinw;
  float z=xr*sinw+zr*cosw;
  if(radiusAussen <= Math.abs(x)) return Float.MIN_VALUE;
  float hx=sqrt(radiusAussen*radiusAussen-x*x);
  float z2=length2*sinb+hx*cosb;
  if(-z2 > z )return Float.MIN_VALUE;
  float z1=length2*sinb-hx*cosb;
  if(z1 < z  && 0.0f > z)return Float.MIN_VALUE;
  if(z <= -z1)
  { float H1=length2*cosb+hx*sinb;
    float H2=length2*cosb-hx*sinb;
    float z12=z2-z1;

    return height+(z1*H2-z2*H1+z*(H2-H1))/z12;
  }
  return height-(hx-z*cosb)/sinb;
}
}

  /**
   * Trigger area that never blocks: it calls triggerEvent on each Action when the player enters
   * the rotated box at or below CollisionHeight, and triggerNoEvent when the player leaves; inside
   * holds the state so each change fires once.
   */
  class CollisionEvent extends CollisionObject
  { private ArrayList actionList=new ArrayList(1);
     private boolean     inside;
     float CollisionHeight=Float.MAX_VALUE;
     CollisionEvent(float x1,float z1,float x2,float z2,float w,Action object)
     { super(x1,z1,x2,z2,w,null);
       inside=false;
       actionList.add(object);

     }
     CollisionEvent(float x1,float z1,float x2,float z2,float y,float w,Action object)
     { super(x1,z1,x2,z2,w,null);

       inside=false;
       CollisionHeight=y;
       actionList.add(object);

     }
     public void add(Object object)
     { actionList.add(object);
     }
     public void collision(Player player)
     {
       // A shape is filed in every grid cell it overlaps, so checkBAP can reach it several times
       // per step; executionNumber lets only the first call act.
       if(executionNumber == player.executionNumber) return;
       executionNumber = (player.executionNumber);
       // Only a ceiling is checked: a player exactly at CollisionHeight still counts as inside.
       if (insideObject(player.loc.x(),player.loc.z()) && !(player.loc.y()>CollisionHeight))
       { if(!inside)
         { inside=true;
           for(int i=0;i<actionList.size();i++)((Action)(actionList.get(i))).triggerEvent();
         }
       }
       else
       {  if(!inside) return;
          inside=false;
          for(int i=0;i<actionList.size();i++)((Action)(actionList.get(i))).triggerNoEvent();
       }
     }
  }

  /**
   * Trigger that also requires the player's heading, player.rot, to fall in the window
   * directionFrom..directionTo, and the player's y to lie between CollisionDepth and
   * CollisionHeight.
   */
  class CollisionEventDirection extends CollisionObject
  { private ArrayList actionList=new ArrayList(1);
    private boolean     inside;
    float CollisionHeight=Float.MAX_VALUE;
    float CollisionDepth=Float.MIN_VALUE;
    float directionFrom;
    float directionTo;
    CollisionEventDirection(float x1,float z1,float x2,float z2,float w,float directionFrom,float directionTo,Action object)
    { super(x1,z1,x2,z2,w,null);
      // Stores 90 minus each bound, then the loops bring directionFrom into 0..360 and directionTo
      // into the turn after it. Example: from 100 and to 80 become -10 and 10, then 350 and 370.
      this.directionFrom=90-directionFrom;
      this.directionTo=90-directionTo;
      while(this.directionFrom<0) this.directionFrom+=360;
      while(this.directionFrom>360) this.directionFrom-=360;
      while(this.directionTo<this.directionFrom) this.directionTo+=360;
      while(this.directionTo>this.directionFrom+360) this.directionTo-=360;
      inside=false;
      actionList.add(object);
    }
    /**
     * Shifts is by whole turns until it sits at or below to, then tests the lower bound; the loops
     * run once per turn of distance.
     */
    boolean between2(float from,float is,float to)
    { while(is<from) is+=360;
      while(is>to) is-=360;
      if(is>=from)return true;
      else return false;

    }
    /**
     * Same test with floor arithmetic, so large angles take constant time. Example: from 350, to
     * 370, is 5: is becomes 5 + 360*(1 + floor(345/360)) = 365, which lies in the window and
     * returns true.
     */
    boolean between(float from,float is,float to)
    { if(is<from) is=(float)(is+360*(1+Math.floor((from-is)/360)));
      if(is>to) is=(float)(is-360*Math.floor((is-to)/360));
      // After the floor step is may still sit above to by less than a turn; one more subtraction
      // moves it below, and only then is from compared. Example: is 400 with the same window
      // becomes 40 and returns false.
      if(is>to) is-=360;
      if(is>=from)return true;
      else return false;
    }
    private long timer = System.currentTimeMillis();
    /**
     * Returns true at most once per time milliseconds and restarts the timer when it does.
     */
    boolean outSecond(long time)
    { long t = System.currentTimeMillis();
      if(timer+time<t)
      {
        timer = t;
        return true;
      }
      else return false;
    }
    /**
     * Window centred on 360-w with total width angleWidth, and a vertical band from y0 to
     * y0+height. Example: w 90 and angleWidth 60 give 240 to 300.
     */
    CollisionEventDirection(float x1,float z1,float x2,float z2,float y0,float height,float w,float angleWidth,Action object)
    { super(x1,z1,x2,z2,w,null);
      directionFrom=360-w-angleWidth/2;
      directionTo=360-w+angleWidth/2;
      while(directionFrom<0) directionFrom+=360;
      while(directionFrom>360) directionFrom-=360;
      while(directionTo<directionFrom) directionTo+=360;
      while(directionTo>directionFrom+360) directionTo-=360;
      CollisionHeight=y0+height;
      CollisionDepth=y0;
      inside=false;
      actionList.add(object);
    }
    public void add(Object object)
    { actionList.add(object);
    }
    public void collision(Player player)
    { if(executionNumber == player.executionNumber) return;
      executionNumber = (player.executionNumber);
      float angle=player.rot.get();
       // All four tests must hold; a player who turns out of the window while standing still
       // causes triggerNoEvent.
       if (insideObject(player.loc.x(),player.loc.z()) && !(player.loc.y()>CollisionHeight)&& !(player.loc.y()<CollisionDepth) && between(directionFrom,angle,directionTo))
       { if(!inside)
         { inside=true;
           for(int i=0;i<actionList.size();i++)((Action)(actionList.get(i))).triggerEvent();
         }
       }
       else
       {  if(!inside) return;
          inside=false;
          for(int i=0;i<actionList.size();i++)((Action)(actionList.get(i))).triggerNoEvent();
       }
     }
   }
   /**
    * Trigger on a sloped band: a box rotated by w whose floor runs from y1 on one side to y2 on
    * the other, with a ceiling distance above it; while the player is inside and facing along the
    * window, it becomes the player's SlopeNode and the actions fire on entry.
    */
   class CollisionEventDirectionSlope extends CollisionObject
   { private ArrayList actionList=new ArrayList(1);
     boolean inside = false;
     boolean xzCorrection = true;
     float CollisionHeight=Float.MAX_VALUE;
     float CollisionDepth=Float.MIN_VALUE;
     float collisionExtension = 0;
     float directionFrom;
     float directionTo;
     float vx1,vy1,vz1,vx2,vy2,vz2,vw, vx12,vz12,vxxzz;
     
     /**
      * breite and tiefe here are the box extents from the already scaled corners.
      */
     CollisionEventDirectionSlope(float x1,float y1,float z1,float x2,float y2,float z2,float w,float distance,float angleWidth,Action object)
     { super(x1,z1,x2,z2,w,null);
       float breite = x2-x1;
       float tiefe = z2-z1;
       float mx=x1+breite/2;
       float mz=z1+tiefe/2;
       vw=w;
       // An angleWidth of exactly 180 turns the facing test off, since the window together with
       // its opposite, which collision also accepts, already covers every heading.
       xzCorrection = !(angleWidth == 180f);
       // (vx1, vz1) and (vx2, vz2) are the ends of the line through the centre spanning breite,
       // turned by w; computexz projects onto this line.
       vx1=mx-(breite/2)*COS(w);vy1=y1;vz1=mz+(breite/2)*SIN(w);
       vx2=mx+(breite/2)*COS(w);vy2=y2;vz2=mz-(breite/2)*SIN(w);
       vx12=vx1-vx2;
       vz12=vz1-vz2;
       vxxzz=vx12*vx12+vz12*vz12;
       // Window centred on 270-w, normalised the same way as in CollisionEventDirection.
       directionFrom=270-w-angleWidth/2;
       directionTo=270-w+angleWidth/2;
       while(directionFrom<0) directionFrom+=360;
       while(directionFrom>360) directionFrom-=360;
       while(directionTo<directionFrom) directionTo+=360;
       while(directionTo>directionFrom+360) directionTo-=360;
       actionList.add(object);
       // setHeight(y1, y2) tilts the floor across the box, and the depth plane is the same slope
       // lifted by distance.
       setHeight(y1, y2);
       setDepth(y1+distance, y2+distance);
       // Threshold 0 keeps any nonzero slope as a slide, and factor 3 triples the slope-based
       // slide.
       setSlide(0,3);
     } 
     float returnZ;
     /**
      * Projects (x, z) onto the line through (vx2, vz2) along (vx12, vz12): k is 0 at the vx2 end
      * and 1 at the vx1 end. Returns the projected x and leaves the projected z in returnZ, which
      * must be read right after the call.
      */
     float computexz(float x,float z)
     { float k = ((x-vx2)*vx12+(z-vz2)*vz12)/vxxzz;
       returnZ = k*vz12+vz2;
       return k*vx12+vx2;
     }
    
    boolean between(float from,float is,float to)
    { if(is<from) is=(float)(is+360*(1+Math.floor((from-is)/360)));
      if(is>to) is=(float)(is-360*Math.floor((is-to)/360));
      if(is>to) is-=360;
      if(is>=from)return true;
      else return false;
    }
    private long timer = System.currentTimeMillis();
    boolean outSecond(long time)
    { long t = System.currentTimeMillis();
      if(timer+time<t)
      { timer = t;
        return true;
      }
      else return false;
    }
    public void add(Object object)
    { actionList.add(object);
    }
    public void collision(Player player)
    { if(executionNumber == player.executionNumber) return;
      executionNumber = (player.executionNumber);
      float angle=player.rot.get();
      // The player must be inside the footprint, not below the floor by more than
      // collisionExtension, not above the depth plane, and, unless xzCorrection is off, heading
      // within the window or opposite it.
      if (insideObject(player.loc.x(),player.loc.z()) &&  !(player.loc.y() + collisionExtension < getHeight(player.loc.x(),player.loc.z()))  && !(player.loc.y() > getDepth(player.loc.x(),player.loc.z()))
      && (!xzCorrection || between(directionFrom,angle,directionTo) || between(directionFrom,angle+180,directionTo)))
      { player.SlopeNode = this;
        if(!inside)
        { inside=true;
          for(int i=0;i<actionList.size();i++)((Action)(actionList.get(i))).triggerEvent();
        }        
      }
      else
      { if(!inside) return;
        inside=false;
        
        for(int i=0;i<actionList.size();i++)((Action)(actionList.get(i))).triggerNoEvent();
      }
    }
  }  
  /**
   * Same as CollisionEventDirectionSlope, except the window is centred on 360-w and only the
   * window itself, not its opposite, passes the facing test.
   */
  class CollisionEventHangingSlope extends CollisionObject
   { private ArrayList actionList=new ArrayList(1);
     boolean inside = false;
     boolean xzCorrection = true;
     float CollisionHeight=Float.MAX_VALUE;
     float CollisionDepth=Float.MIN_VALUE;
     float collisionExtension = 0;
     float directionFrom;
     float directionTo;
     float vx1,vy1,vz1,vx2,vy2,vz2,vw, vx12,vz12,vxxzz;
     CollisionEventHangingSlope(float x1,float y1,float z1,float x2,float y2,float z2,float w,float distance,float angleWidth,Action object)
     { super(x1,z1,x2,z2,w,null);
       float breite = x2-x1;
       float tiefe = z2-z1;
       float mx=x1+breite/2;
       float mz=z1+tiefe/2;
       vw=w;
       xzCorrection = !(angleWidth == 180f);
       vx1=mx-(breite/2)*COS(w);vy1=y1;vz1=mz+(breite/2)*SIN(w);
       vx2=mx+(breite/2)*COS(w);vy2=y2;vz2=mz-(breite/2)*SIN(w);
       vx12=vx1-vx2;
       vz12=vz1-vz2;
       vxxzz=vx12*vx12+vz12*vz12;
       directionFrom=360-w-angleWidth/2;
       directionTo=360-w+angleWidth/2;
       while(directionFrom<0) directionFrom+=360;
       while(directionFrom>360) directionFrom-=360;
       while(directionTo<directionFrom) directionTo+=360;
       while(directionTo>directionFrom+360) directionTo-=360;
       actionList.add(object);
       setHeight(y1, y2);
       setDepth(y1+distance, y2+distance);
       setSlide(0,3);
     }
     float returnZ;
     float computexz(float x,float z)
     { float k = ((x-vx2)*vx12+(z-vz2)*vz12)/vxxzz;
       returnZ = k*vz12+vz2;
       return k*vx12+vx2;
     }
    
    boolean between(float from,float is,float to)
    { if(is<from) is=(float)(is+360*(1+Math.floor((from-is)/360)));
      if(is>to) is=(float)(is-360*Math.floor((is-to)/360));
      if(is>to) is-=360;
      if(is>=from)return true;
      else return false;
    }
    private long timer = System.currentTimeMillis();
    boolean outSecond(long time)
    { long t = System.currentTimeMillis();
      if(timer+time<t)
      { timer = t;
        return true;
      }
      else return false;
    }
    public void add(Object object)
    { actionList.add(object);
    }
    public void collision(Player player)
    { if(executionNumber == player.executionNumber) return;
      executionNumber = (player.executionNumber);
      float angle=player.rot.get();
      if (insideObject(player.loc.x(),player.loc.z()) &&  !(player.loc.y() + collisionExtension < getHeight(player.loc.x(),player.loc.z()))  && !(player.loc.y() > getDepth(player.loc.x(),player.loc.z()))
      && (!xzCorrection || between(directionFrom,angle,directionTo)))
      { player.SlopeNode = this;
        
        if(!inside)
        { if(outputnumber>0)System.out.println(executionNumber+","+outputnumber+": Event");
          inside=true;
          for(int i=0;i<actionList.size();i++)((Action)(actionList.get(i))).triggerEvent();
        }        
      }
      else
      { if(!inside) return;
        // The trace re-evaluates each condition, so the log shows which test failed when the
        // player left.
        if(outputnumber>0)System.out.println(executionNumber+","+outputnumber+": No Event, p("+player.loc.x()+","+player.loc.z()+"),a="+angle+",in="+insideObject(player.loc.x(),player.loc.z())+", ph="+player.loc.y()+", hght="+getHeight(player.loc.x(),player.loc.z())+", h="+(player.loc.y() + collisionExtension < getHeight(player.loc.x(),player.loc.z()))+", d="+(player.loc.y() > getDepth(player.loc.x(),player.loc.z())));
        inside=false;
        for(int i=0;i<actionList.size();i++)((Action)(actionList.get(i))).triggerNoEvent();
      }
    }
  }


 /**
  * Base shape: an xz polygon xxzz with the axis-aligned bound x1..x2, z1..z2, an optional height
  * plane the player can stand on, an optional depth plane the player can pass under, and the
  * push-out used when the player walks into it.
  */
 class CollisionObject extends JoglWrapper
 {
   /**
    * Above 0 this enables console tracing in subclasses that check it.
    */
   int outputnumber = 0;
   float x1,z1,x2,z2,winkel;
   Point[] xxzz;
   JoglTop object;
   /**
    * Step number of the player's last test; collision compares it with player.executionNumber to
    * act once per step.
    */
   long executionNumber = 0L;
   /**
    * Heights at the four corners; only the first three shape the height plane.
    */
   float y1,y2,y3,y4;
   /**
    * Depths at the four corners; only the first three shape the depth plane.
    */
   float u1,u2,u3,u4;
   /**
    * Corners are kept in the given order, and insideObject treats the polygon as convex, so the
    * points should run round the outline in one direction; the bound is the min and max over all
    * four points.
    */
   CollisionObject(float x1,float z1,float x2,float z2,float x3,float z3,float x4,float z4,JoglTop object)
   { this.object=object;
     xxzz=new Point[4];
     xxzz[0]=new Point(x1, z1);
     xxzz[1]=new Point(x2, z2);
     xxzz[2]=new Point(x3, z3);
     xxzz[3]=new Point(x4, z4);
     this.x1=x1;
     if(this.x1>x2)this.x1=x2;
     if(this.x1>x3)this.x1=x3;
     if(this.x1>x4)this.x1=x4;
     this.x2=x1;
     if(this.x2<x2)this.x2=x2;
     if(this.x2<x3)this.x2=x3;
     if(this.x2<x4)this.x2=x4;
     this.z1=z1;
     if(this.z1>z2)this.z1=z2;
     if(this.z1>z3)this.z1=z3;
     if(this.z1>z4)this.z1=z4;
     this.z2=z1;
     if(this.z2<z2)this.z2=z2;
     if(this.z2<z3)this.z2=z3;
     if(this.z2<z4)this.z2=z4;
   }
   /**
    * Triangle version of the constructor above; three-corner shapes must not use setRotation or
    * reset, which read four corners.
    */
   CollisionObject(float x1,float z1,float x2,float z2,float x3,float z3,JoglTop object)
   { this.object=object;
     xxzz=new Point[3];
     xxzz[0]=new Point(x1, z1);
     xxzz[1]=new Point(x2, z2);
     xxzz[2]=new Point(x3, z3);
     this.x1=x1;
     if(this.x1>x2)this.x1=x2;
     if(this.x1>x3)this.x1=x3;
     this.x2=x1;
     if(this.x2<x2)this.x2=x2;
     if(this.x2<x3)this.x2=x3;
     this.z1=z1;
     if(this.z1>z2)this.z1=z2;
     if(this.z1>z3)this.z1=z3;
     this.z2=z1;
     if(this.z2<z2)this.z2=z2;
     if(this.z2<z3)this.z2=z3;
   }
   /**
    * Rewrites the first three corners in place and recomputes the bound from them; a four-corner
    * shape keeps its fourth corner.
    */
   public void setCollisionObject(float x1,float z1,float x2,float z2,float x3,float z3)
   { xxzz[0]=new Point(x1, z1);
     xxzz[1]=new Point(x2, z2);
     xxzz[2]=new Point(x3, z3);
     this.x1=x1;
     if(this.x1>x2)this.x1=x2;
     if(this.x1>x3)this.x1=x3;
     this.x2=x1;
     if(this.x2<x2)this.x2=x2;
     if(this.x2<x3)this.x2=x3;
     this.z1=z1;
     if(this.z1>z2)this.z1=z2;
     if(this.z1>z3)this.z1=z3;
     this.z2=z1;
     if(this.z2<z2)this.z2=z2;
     if(this.z2<z3)this.z2=z3;
   }
   /**
    * Normalises the box so x1 <= x2 and z1 <= z2, then places the four corners of that box rotated
    * by -w about its centre and stores -w in winkel. With a the diagonal's angle and r half its
    * length, w 0 gives corners (x2, z2), (x1, z2), (x1, z1), (x2, z1).
    */
   CollisionObject(float x1,float z1,float x2,float z2,float w,JoglTop object)
   { this.x1=x1;
     this.z1=z1;
     this.x2=x2;
     this.z2=z2;
     if(x1>x2){this.x1=x2;this.x2=x1;}
     if(z1>z2){this.z1=z2;this.z2=z1;}
     this.object=object;
     xxzz=new Point[4];
     float mx=(this.x1+this.x2)/2.0f;
     float mz=(this.z1+this.z2)/2.0f;
     w=-w;
     winkel=w;
     float a=(float)Math.toDegrees(Math.atan2(this.z2-this.z1,this.x2-this.x1));
     
     float r=sqrt((this.x2-this.x1)*(this.x2-this.x1)+(this.z2-this.z1)*(this.z2-this.z1))/2;
     xxzz[0]=new Point(mx+(r*COS(a+w)), mz+(r*SIN(a+w)));
     xxzz[1]=new Point(mx+(r*COS(180-a+w)), mz+(r*SIN(180-a+w)));
     xxzz[2]=new Point(mx+(r*COS(180+a+w)), mz+(r*SIN(180+a+w)));
     xxzz[3]=new Point(mx+(r*COS(-a+w)), mz+(r*SIN(-a+w)));
   }
   /**
    * Recomputes the same rotated rectangle in the existing Point objects, so the corner array
    * keeps its identity; it needs four corners.
    */
   void reset(float x1,float z1,float x2,float z2,float w)
   { this.x1=x1;
     this.z1=z1;
     this.x2=x2;
     this.z2=z2;
     if(x1>x2){this.x1=x2;this.x2=x1;}
     if(z1>z2){this.z1=z2;this.z2=z1;}
     float mx=(this.x1+this.x2)/2.0f;
     float mz=(this.z1+this.z2)/2.0f;
     w=-w;
     winkel=w;
     float a=(float)Math.toDegrees(Math.atan2(this.z2-this.z1,this.x2-this.x1));
     float r=sqrt((this.x2-this.x1)*(this.x2-this.x1)+(this.z2-this.z1)*(this.z2-this.z1))/2;
     xxzz[0].x=mx+(r*COS(a+w));
     xxzz[0].z=mz+(r*SIN(a+w));
     xxzz[1].x=mx+(r*COS(180-a+w));
     xxzz[1].z=mz+(r*SIN(180-a+w));
     xxzz[2].x=mx+(r*COS(180+a+w));
     xxzz[2].z=mz+(r*SIN(180+a+w));
     xxzz[3].x=mx+(r*COS(-a+w));
     xxzz[3].z=mz+(r*SIN(-a+w));
   }
   /**
    * Until a height is set, testWalkThrough skips the floor test and the shape blocks at every
    * height unless a depth lets the player under.
    */
   public boolean isHeightSet=false;
   /**
    * Stores corner heights and fits a plane through the first three corners, so y4 does not shape
    * what getHeight returns; then sets the slide with threshold 20.
    */
   void setHeight(float y1,float y2,float y3,float y4)
   { this.y1=y1;
     this.y2=y2;
     this.y3=y3;
     this.y4=y4;
     isHeightSet=true;
     defineHeightAB(y1,y2,y3);
     HeightA=a;
     HeightB=b;
     setSlide(20);
   }
   /**
    * The fourth corner repeats y3.
    */
   void setHeight(float y1,float y2,float y3)
   { setHeight(y1,  y2,  y3,  y3);
   }
   /**
    * Slide vector derived from the plane slope; getHeight in subclasses and the setSlide methods
    * overwrite it.
    */
   float slideX,slideZ;
   /**
    * Tilts the floor: corners 0 and 3 get y1, corners 1 and 2 get y2. For an unrotated box from x
    * 0 to 4 that gives y1 along x 4 and y2 along x 0; y1 2 and y2 0 yield height 1 at x 2.
    */
   void setHeight(float y1,float y2)
   { setHeight(y1,  y2,  y2,  y1);
   }
   /**
    * The slide is the plane's slope per unit times 100; a slope whose scaled length is under slide
    * counts as flat. Example: HeightA 0.5 and HeightB 0 give slideX 50, which is kept over the
    * default threshold of 20.
    */
   void setSlide(float slide)
   { 
     slideX = HeightA*100.0f;
     slideZ = HeightB*100.0f;
     if(slideX*slideX+slideZ*slideZ < slide*slide)
     { slideX=0.0f;
       slideZ=0.0f;
     }
   }
   /**
    * Same as setSlide(slide) with the slope further multiplied by factor before the threshold
    * test.
    */
   void setSlide(float slide,float factor)
   { 
     slideX = HeightA*100.0f*factor;
     slideZ = HeightB*100.0f*factor;
     if(slideX*slideX+slideZ*slideZ < slide*slide)
     { slideX=0.0f;
       slideZ=0.0f;
     }
   }
   /**
    * Flat floor at y1 on every corner; the slide is cleared, since a flat plane has no slope.
    */
   void setHeight(float y1)
   { this.y1=y1;
     y2=y1;
     y3=y1;
     y4=y1;
     isHeightSet=true;
     defineHeightAB(y1,y2,y3);
     HeightA=a;
     HeightB=b;
     slideX=0.0f;
     slideZ=0.0f;
   }
   /**
    * Set by setRotation(cx, cz, w); until then the private setRotation does nothing.
    */
   boolean isTurnSet=false;
   /**
    * Centre of rotation, then for each of the four corners its radius from the centre and the sine
    * and cosine of its starting direction.
    */
   float centerx,centerz,r1,r2,r3,r4,s1,c1,s2,c2,s3,c3,s4,c4;
   attachedValue angle=null;
   /**
    * Records each of the four corners as a radius and unit direction round (cx, cz), so the
    * private setRotation can later turn them by the current value of w. A corner lying exactly on
    * the centre has radius 0 and undefined direction.
    */
   void setRotation(float cx,float cz,attachedValue w)
   { centerx=cx;
     centerz=cz;
     isTurnSet = true;
     angle = w;
     r1=sqrt((xxzz[0].x-cx)*(xxzz[0].x-cx)+(xxzz[0].z-cz)*(xxzz[0].z-cz));
     s1=(xxzz[0].z-cz)/r1;
     c1=(xxzz[0].x-cx)/r1;
     r2=sqrt((xxzz[1].x-cx)*(xxzz[1].x-cx)+(xxzz[1].z-cz)*(xxzz[1].z-cz));
     s2=(xxzz[1].z-cz)/r2;
     c2=(xxzz[1].x-cx)/r2;
     r3=sqrt((xxzz[2].x-cx)*(xxzz[2].x-cx)+(xxzz[2].z-cz)*(xxzz[2].z-cz));
     s3=(xxzz[2].z-cz)/r3;
     c3=(xxzz[2].x-cx)/r3;
     r4=sqrt((xxzz[3].x-cx)*(xxzz[3].x-cx)+(xxzz[3].z-cz)*(xxzz[3].z-cz));
     s4=(xxzz[3].z-cz)/r4;
     c4=(xxzz[3].x-cx)/r4;

   }
   /**
    * Applies the angle-sum formulas: cc and ss are the cosine and sine of the corner's start
    * direction plus the current angle. collision calls this first, so the corners follow
    * angle.get() every step.
    */
   private void setRotation()
   { if(angle == null || !isTurnSet)return;
     float c=COS(angle.get());
     float s=SIN(angle.get());
     float cc=c*c1-s*s1;
     float ss=s*c1+c*s1;
     float xx1=r1*cc;
     float zz1=r1*ss;
     cc=c*c2-s*s2;
     ss=s*c2+c*s2;
     float xx2=r2*cc;
     float zz2=r2*ss;
     cc=c*c3-s*s3;
     ss=s*c3+c*s3;
     float xx3=r3*cc;
     float zz3=r3*ss;
     cc=c*c4-s*s4;
     ss=s*c4+c*s4;
     float xx4=r4*cc;
     float zz4=r4*ss;
     
     xxzz[0].x=centerx+xx1;
     xxzz[0].z=centerz+zz1;
     xxzz[1].x=centerx+xx2;
     xxzz[1].z=centerz+zz2;
     xxzz[2].x=centerx+xx3;
     xxzz[2].z=centerz+zz3;
     xxzz[3].x=centerx+xx4;
     xxzz[3].z=centerz+zz4;
   }
   /**
    * a and b are scratch outputs of defineHeightAB, copied at once into HeightA and HeightB or
    * DepthA and DepthB.
    */
   float HeightA,HeightB,DepthA,DepthB,a,b;

   // plane coefficients through the first three corners
   private void defineHeightAB(float y1,float y2,float y3)
    {
       
       // Solves h = a·dx + b·dz for the two edges from corner 0 by Cramer's rule; nn is their
       // cross product and is 0 when the three corners are collinear.
       float h1=y2-y1;
       float h2=y3-y1;
       float x1=xxzz[1].x-xxzz[0].x;
       float x2=xxzz[2].x-xxzz[0].x;
       float z1=xxzz[1].z-xxzz[0].z;
       float z2=xxzz[2].z-xxzz[0].z;
       float nn = (x1*z2-x2*z1);
       a = (h1*z2-h2*z1)/nn;
       b = (h2*x1-h1*x2)/nn;
       
    }
    /**
     * Evaluates the height plane relative to corner 0 at any x, z, including points outside the
     * polygon.
     */
    public float getHeight(float x,float z)
    { return y1+HeightA*(x-xxzz[0].x)+HeightB*(z-xxzz[0].z);
    }
   /**
    * Until a depth is set, getDepth returns Float.MAX_VALUE and testWalkThrough skips the
    * pass-under test.
    */
   public boolean isDepthSet=false;
   /**
    * Z offset that Xhull returns through this field next to its x result.
    */
   float Zhull;
   float orthoX,orthoZ;
   /**
    * Output of algoInPolygon: where the player ends up after the push-out.
    */
   float XResult,ZResult;
   /**
    * Best score so far while algoInPolygon checks the hull edges; a smaller value wins.
    */
   float dist;
   /**
    * Side tests of the winning hull edge for the target and the start points.
    */
   float destArea,startArea;
    /**
     * Depth counterpart of setHeight: the plane through the first three corner depths.
     */
    void setDepth(float y1,float y2,float y3,float y4)
   { u1=y1;
     u2=y2;
     u3=y3;
     u4=y4;
     isDepthSet=true;
     defineHeightAB(u1,u2,u3);
     DepthA=a;
     DepthB=b;
   }
    /**
     * Corners 0 and 3 get y1, corners 1 and 2 get y2, as in the two-value setHeight.
     */
    void setDepth(float y1,float y2)
   { setDepth(y1,  y2,  y2,  y1);
   }
   /**
    * Flat depth plane at y1.
    */
   void setDepth(float y1)
   { u1=y1;
     u2=y1;
     u3=y1;
     u4=y1;
     isDepthSet=true;
     defineHeightAB(u1,u2,u3);
     DepthA=a;
     DepthB=b;
   }
    /**
     * An unset depth returns Float.MAX_VALUE here, while the cylinder subclasses return
     * Float.MIN_VALUE in the same case.
     */
    public float getDepth(float x,float z)
    { if(!isDepthSet) return Float.MAX_VALUE;
      return u1+DepthA*(x-xxzz[0].x)+DepthB*(z-xxzz[0].z);
    }
   /**
    * Convex test: the point is inside when it lies on the same side of every edge, walked in
    * corner order starting with the edge from the last corner to the first; a point on an edge
    * line counts as the non-negative side.
    */
   boolean insideObject(float px,float pz)
   { boolean vp = sign(xxzz[xxzz.length-1].x,xxzz[xxzz.length-1].z,xxzz[0].x,xxzz[0].z,px,pz);
     for(int i=1;i<xxzz.length;i++)
     { if(vp != sign(xxzz[i-1].x,xxzz[i-1].z,xxzz[i].x,xxzz[i].z,px,pz)) return false;
     }
     return true;
     
   }
   /**
    * Decides whether the player is clear of this shape vertically. A player within stepHeight of
    * the floor or above it passes, and when inside claims player.heightNode if this floor is the
    * higher one. Otherwise a player whose top is under the depth plane passes, and lastDepth keeps
    * the lowest such plane. Example: stepHeight 0.5, y 1.8, floor 2 gives 2.3 >= 2, so the player
    * stands on it.
    */
   protected boolean testWalkThrough(Player pl ,float xx1,float zx1,float xx2,float zx2)
   { if(isHeightSet)
     { float h=getHeight(pl.loc.x(),pl.loc.z());
       if(pl.loc.y()+pl.stepHeight >= h)
       { if(pointInPolygon(pl.loc.x(),pl.loc.z()))
         {
           if(pl.heightNode==null || !pl.heightNode.isHeightSet || pl.heightNode.getHeight(pl.loc.x(),pl.loc.z())<h)pl.heightNode=this;
         }
         return true;
       }
     }
     if(isDepthSet)
     { float d=getDepth(pl.loc.x(),pl.loc.z());
       if(pl.loc.y()+pl.bodyHeight() < d)
       { if(pl.lastDepth>d&&pointInPolygon(pl.loc.x(),pl.loc.z()))
         { pl.lastDepth=d;
         }
         return true;
       }
       else if(pointInPolygon(pl.loc.x(),pl.loc.z()))
       { pl.loc.x(pl.oldx);
         pl.loc.z(pl.oldz);
         pl.lastDepth=d;
       }
     }
     return false;
   }
   
   
   
   /**
    * Runs once per player step: refreshes the player's bound, turns the corners if a rotation is
    * attached, and returns early when testWalkThrough lets the player pass; otherwise
    * algoInPolygon moves the requested position to the edge of the polygon widened by half the
    * player's bound.
    */
   public void collision(Player player)
   { if(executionNumber == player.executionNumber) return;
     executionNumber = (player.executionNumber);
     player.setBound();
    
     
     setRotation();
     // The corner x1, z1, x2, z2 arguments passed here do not affect the base test.
     if (testWalkThrough(player,x1,z1,x2,z2)) return;
     algoInPolygon(player.loc.x(), player.loc.z(), player.oldx, player.oldz, xxzz, player.bound/2.0f);
     player.loc.x(XResult);
     player.loc.z(ZResult);
   }
   /**
    * Finds the offset from corner p1 to the point at distance radius from both lines through p1,
    * p1-p0 and p1-p2. Returns the x offset and leaves the z offset in Zhull, dividing by the edge
    * with the larger x extent. Example: p1 (0, 0), p0 (1, 0), p2 (0, 1) gives (radius, radius).
    */
   float Xhull(Point p0,Point p1,Point p2,float radius)
   { 
     float Xhull0=p0.x-p1.x;
     float Zhull0=p0.z-p1.z;
     float Xhull1=p2.x-p1.x;
     float Zhull1=p2.z-p1.z;
     float dist0=(float)Math.sqrt(Xhull0*Xhull0+Zhull0*Zhull0);
     float dist1=(float)Math.sqrt(Xhull1*Xhull1+Zhull1*Zhull1);
     float x=radius*(dist0*Xhull1+dist1*Xhull0)/(Xhull0*Zhull1-Xhull1*Zhull0);
     if(Math.abs(Xhull0) >= Math.abs(Xhull1))Zhull=(dist0*radius+Zhull0*x)/Xhull0;
     else                                    Zhull=(-dist1*radius+Zhull1*x)/Xhull1;
     
     return x;
   }

   /**
    * Scores one hull edge: d is the start point's signed distance from the edge line, a cross
    * product f1 over the edge length, and k is the target's position along the edge. If d is
    * within Distanz and -d does not exceed the best so far, the result becomes the point at k
    * clamped to 0..1, moved 0.001 off the line, and destArea records the target's side of the
    * edge.
    */
   void ResultX(float hull0x,float hull0z,float hull1x,float hull1z,float destx,float destz,float startx,float startz,float Distanz)
   {float f1 = (hull0x-startx)*(hull1z-startz)-(hull0z-startz)*(hull1x-startx);
    float xxHull = hull1x-hull0x;
    float zzHull = hull1z-hull0z;
    float xx2 = destx-hull0x;
    float zz2 = destz-hull0z;
    float k = (xxHull*xx2+zzHull*zz2)/(xxHull*xxHull+zzHull*zzHull);
    float invd = 1/(float)Math.sqrt(xxHull*xxHull+zzHull*zzHull);
    float d = f1*invd;
    float fak;
    float kk=k;

    // Clamping keeps the result on the edge segment, so a target beyond an end slides to the
    // nearest endpoint.
    if(k>1) kk=1;
    else if(k<0) kk=0;
      
      // Of all edges that pass, the one with the smallest -d, meaning the largest signed start
      // distance, wins.
      if(d<=Distanz && -d<=dist)
      { dist = -d;
        fak = invd*0.001f;
        XResult=xxHull*kk+(hull1z-hull0z)*fak+hull0x;
        ZResult=zzHull*kk-(hull1x-hull0x)*fak+hull0z;
        destArea=(hull0x-destx)*(hull1z-destz)-(hull0z-destz)*(hull1x-destx);
        startArea=f1;
      }


      
   }
   /**
    * Walks the polygon once, building each hull edge between the offset corners of two
    * neighbouring points, beginning with the last point so the loop closes. An edge is scored only
    * when intersection reports that the move crosses it or that the start lies between it and the
    * polygon edge. With no edge scored, XResult and ZResult stay at the target.
    */
   void algoInPolygon(float zielx,float zielz,float startx,float startz, Point[] punkte,float Distanz)
   { 
	     // With fewer than two corners the previous XResult and ZResult remain as they were.
	     if(punkte==null || punkte.length<2)return;
	     dist = Float.MAX_VALUE;
	     XResult=zielx;
	     ZResult=zielz;
	     Point prev=punkte[punkte.length-2];
	     Point cur=punkte[punkte.length-1];
	     Point next=punkte[0];
	     float x2,y2;
	     float hull0x=0,hull0z=0,hull1x=0,hull1z=0,hullStartx=0,hullStartz=0;
	     // hullStart is the offset corner of the last point; it is kept to close the final hull
	     // edge back to the beginning.
	     hullStartx=Xhull(prev,cur,next,Distanz)+cur.x;
	     hullStartz=Zhull+cur.z;
	     hull1x=hullStartx;
	     hull1z=hullStartz;
	     prev=cur;
	     cur=next;
	     for(int n=1;n<punkte.length;n++)
	     { next=punkte[n];
	       x2=Xhull(prev,cur,next,Distanz);
	       y2=Zhull;
	       hull0x=hull1x;
	       hull0z=hull1z;
	       hull1x=x2+cur.x;
	       hull1z=y2+cur.z;
	       // prev and cur form the polygon edge that this hull edge widens, so the wedge test in
	       // intersection can use both.
	       if(intersection(hull0x,  hull0z,  hull1x,  hull1z,zielx,zielz,startx, startz,prev.x, prev.z, cur.x, cur.z))
		   ResultX(hull0x,  hull0z,  hull1x,  hull1z,zielx,zielz,startx, startz,Distanz);
	       prev=cur;
	       cur=next;
	     }
	     // Closing edge from the last offset corner back to hullStart.
	     hull0x=hull1x;
	     hull0z=hull1z;
	     hull1x=hullStartx;
	     hull1z=hullStartz;
	     if(intersection(hull0x,  hull0z,  hull1x,  hull1z,zielx,zielz,startx, startz,prev.x, prev.z, cur.x, cur.z))
	     ResultX(hull0x,  hull0z,  hull1x,  hull1z,zielx,zielz,startx, startz,Distanz);
	     
	     // destArea is a field, so when no edge was scored in this call it still holds the value
	     // from an earlier call; a non-positive value keeps the move as requested.
	     if(destArea <= 0.0f)
	     { XResult=zielx;
	       ZResult=zielz;
	     }
 }
 /**
  * Even-odd ray cast from the point toward x = -1e9 along its z line. An edge lying on the ray is
  * skipped, but a point on such an edge counts as inside. A vertex on the ray counts only when
  * the edges on its two sides lie on opposite sides of the ray; deltay remembers the side the
  * previous edge came from.
  */
 boolean pointInPolygon(float x, float z)
 { Point from=xxzz[xxzz.length-1];
   int count=0;
   float deltay=z-from.z;
   for(int n=0; n<xxzz.length;n++)
   {  Point to=xxzz[n];
      if(intersection(to.x, to.z, from.x, from.z, x, z, -1e9f,z))
      { if (to.z==z&&from.z==z) { if ((to.x-x)*(from.x-x)<=0) return true; }
        else if (to.z==z) deltay=z-from.z;
        else if (from.z==z) { if ((z-to.z)*deltay<0) count++;}
        else count++;
      }
      from=to;
	 }
   if (count%2==1) return true;return false;
 }
   
   
   
   /**
    * Orientation test: +1 for one turn direction of p0, p1, p2 and -1 for the other. For collinear
    * points it returns -1 when p2 lies behind p0, 0 when p2 lies on the segment p0-p1 including
    * its ends, and +1 when p2 lies beyond p1.
    */
   int ccw(float p0x,float p0z,float p1x,float p1z,float p2x,float p2z)
   { float dx1 = p1x-p0x;
     float dy1 = p1z-p0z;
     float dx2 = p2x-p0x;
     float dy2 = p2z-p0z;
     if(dx1*dy2 > dy1*dx2) return +1;
     if(dx1*dy2 < dy1*dx2) return -1;
     
     if(dx1*dx2 < 0 || dy1*dy2 < 0) return -1;
     if(dx1*dx1+dy1*dy1 >= dx2*dx2+dy2*dy2) return 0;
     return 1;
   }
   
   /**
    * True when p2 lies on the non-negative side of the line p0-p1, using the same cross product as
    * ccw but with no special case for collinear points.
    */
   boolean sign(float p0x,float p0z,float p1x,float p1z,float p2x,float p2z)
   { float dx1 = p1x-p0x;
     float dy1 = p1z-p0z;
     float dx2 = p2x-p0x;
     float dy2 = p2z-p0z;
     if(dx1*dy2 >= dy1*dx2) return true;
     return false;
   }
   
   /**
    * Segments p0-p1 and p2-p3 meet, touching or overlapping included, when neither segment has
    * both ends strictly on one side of the other.
    */
   boolean intersection(float p0x,float p0z,float p1x,float p1z,float p2x,float p2z,float p3x,float p3z)
   {
   
     if(ccw(p0x,p0z,p1x,p1z,p2x,p2z)*ccw(p0x,p0z,p1x,p1z,p3x,p3z) <= 0
     && ccw(p2x,p2z,p3x,p3z,p0x,p0z)*ccw(p2x,p2z,p3x,p3z,p1x,p1z) <= 0) return true;
     return false;
   }
    /**
     * True when the move from (px, pz) to (z1x, z1z) crosses the hull edge h0-h1, or when (px, pz)
     * is on the same side as vp of the lines p0-h0, h1-p1 and p1-p0, which together with h0-h1
     * bound the band between the polygon edge and its hull edge.
     */
    boolean intersection(float h0x,float h0z,float h1x,float h1z,float z1x,float z1z,float px,float pz,float p0x,float p0z,float p1x,float p1z)
   { boolean vp = sign(h0x,h0z,h1x,h1z,px,pz);
     if((sign(h0x,h0z,h1x,h1z,z1x,z1z) != sign(h0x,h0z,h1x,h1z,px,pz)) && (sign(z1x,z1z,px,pz,h0x,h0z) != sign(z1x,z1z,px,pz,h1x,h1z)) || (vp == sign(p0x,p0z,h0x,h0z,px,pz) && vp == sign(h1x,h1z,p1x,p1z,px,pz) && vp == sign(p1x,p1z,p0x,p0z,px,pz))) return true;
     return false;
   }
/**
 * Debug view: prints each corner's height and depth, then records the floor polygon in red and the
 * depth polygon in blue, each between starter and finisher, and adds each result to nodes, so
 * every call adds two more nodes.
 */
public void draw()
{
  for(int i=0;i<xxzz.length;i++)
  { float x = xxzz[i].x; float z = xxzz[i].z;
    System.out.println(i+": ("+x+", "+z+"), h="+getHeight(x,z)+", d="+getDepth(x,z));
  }
  int name = starter();
  // Culling is off so the flat polygons show from above and below.
  gl.glDisable (GL.GL_CULL_FACE);
  material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, red);
  gl.glBegin(GL.GL_POLYGON);
  for(int i=0;i<xxzz.length;i++)
  { float x = xxzz[i].x; float z = xxzz[i].z;
    gl.glNormal3f(0.0f,1.0f, 0.0f);
    gl.glTexCoord2f(0.0f, 1.0f);
    gl.glVertex3f(x,getHeight(x,z),z);

  }
  gl.glEnd();
  finisher();
  nodes.addNode(gl, name);
  name = starter();
  material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, blue);
  gl.glBegin(GL.GL_POLYGON);
  for(int i=0;i<xxzz.length;i++)
  { float x = xxzz[i].x; float z = xxzz[i].z;
    gl.glNormal3f(0.0f,1.0f, 0.0f);
    gl.glTexCoord2f(0.0f, 1.0f);
    gl.glVertex3f(x,getDepth(x, z),z);
  }
  gl.glEnd();
  // Restores white front material and face culling for whatever is recorded next.
  material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
  gl.glEnable (GL.GL_CULL_FACE);
  finisher();
  nodes.addNode(gl, name);
}
   
 }
 /**
  * Creates the grid that BAPNode fills; it must run before any shape is filed, because BAPNode
  * reads listBAP without a null check, while checkBAP simply returns when the grid is missing.
  */
 public void bbb(float x0,float z0,float x1,float z1,int nx,int nz)
 { listBAP=new BinaryAreaPartition(x0,z0,x1,z1,nx,nz);
   
 }
    /**
     * Uniform nx by nz grid over x0..x1, z0..z1 in which each cell lazily gets an ArrayList of the
     * collision shapes overlapping it. Example: x from 0 to 100 with nx 10 gives cells 10 wide, so
     * x 25 falls in cell 2.
     */
    class BinaryAreaPartition
   {long BBBNODECounter=0;
    long CoolObjectCounter=0;
    float xx0,zz0,xx1,zz1;
    int nxx,nzz;
    float deltaX,deltaZ;
    public ArrayList[][] BAPNodeList;
    public BinaryAreaPartition(float x0,float z0,float x1,float z1,int nx,int nz)
    { 
      BAPNodeList = new ArrayList[nx][nz];
      xx0=x0;
      zz0=z0;
      xx1=x1;
      zz1=z1;
      nxx=nx;
      nzz=nz;
      // Cell sizes; a zero extent makes them 0, and the index divisions in BAPNode and checkBAP
      // then divide by zero.
      deltaX=(xx1-xx0)/nxx;
      deltaZ=(zz1-zz0)/nzz;
    }
    /**
     * Counts non-empty cells and tallies how many shapes each holds, pooling 99 and more in the
     * last bucket; only the count of non-empty cells is returned.
     */
    float sizeBAPNodeLists()
    { long leereListe=0;
      long summe = 0;
      long anzahl = 0;
      int n;
      int[] vert=new int[100];      
      for(int x=0;x<BAPNodeList.length;x++)
      { for(int z=0;z<BAPNodeList[x].length;z++)
        { if(BAPNodeList[x][z]==null)leereListe+=1;
          else
          { n = BAPNodeList[x][z].size();
            summe+=n;
            anzahl+=1;
            if(n<99)
            vert[n]++;
            else vert[99]++;
          }
        }
      }
      String st = "\nvert=";
      for(int i=0;i<100;i++)
      if(vert[i] > 0) st+=i+"("+vert[i]+"),";
      return anzahl;
    }
   }
    /**
     * Grid used by BAPNode and checkBAP; null until bbb runs.
     */
    BinaryAreaPartition listBAP=null;
    /**
     * Newest JoglNode from the add methods; setTexture, translateBSPx and setCollisionVehicle
     * attach to it.
     */
    JoglNode lastJoglNode;
	/**
	 * Newest node of any kind, the owner given to most collision shapes.
	 */
	JoglTop lastJoglTopNode;
    TranslateNode lastTranslateNode;
    /**
     * Newest collision shape; setHeight, setDepth, setCylinderHeight and the event and cone
     * setters all act on it.
     */
    CollisionObject lastCollObject;
   // registers the last collision object in every grid cell the given rectangle covers
   class BAPNode
   { float x0,z0,x1,z1;
     BAPNode(float x0,float z0,float x1,float z1)
     { this.x0=x0;
       this.z0=z0;
       this.x1=x1;
       this.z1=z1;
       // Cell indexes are truncated and clamped to the grid, so parts of a shape outside the area
       // fall into the border cells. Example: xx0 0, deltaX 10, x0 -5, x1 25 give fromX 0 and toX
       // 2.
       int fromX = (int)((x0-listBAP.xx0)/listBAP.deltaX);
       if(fromX >= listBAP.nxx) fromX=listBAP.nxx-1;
       if(fromX < 0) fromX=0;
       int toX = (int)((x1-listBAP.xx0)/listBAP.deltaX);
       if(toX >= listBAP.nxx) toX=listBAP.nxx-1;
       if(toX < 0) toX=0;
       int fromZ = (int)((z0-listBAP.zz0)/listBAP.deltaZ);
       if(fromZ >= listBAP.nzz) fromZ=listBAP.nzz-1;
       if(fromZ < 0) fromZ=0;
       int toZ = (int)((z1-listBAP.zz0)/listBAP.deltaZ);
       if(toZ >= listBAP.nzz) toZ=listBAP.nzz-1;
       if(toZ < 0) toZ=0;
       for(int x=fromX;x<=toX;x++)
       { for(int z=fromZ;z<=toZ;z++)
         { if(listBAP.BAPNodeList[x][z]==null) listBAP.BAPNodeList[x][z]=new ArrayList(1);
           // The same shape is added to every covered cell, which is why collision methods guard
           // with executionNumber.
           listBAP.BAPNodeList[x][z].add(lastCollObject);
           listBAP.BBBNODECounter++;
         }
       }
       // Counts filed shapes, while BBBNODECounter counts cell entries.
       listBAP.CoolObjectCounter++;
     }
   }
  
  /**
   * Tests the player's bounding box against the grid the same way BAPNode files shapes and calls
   * collision on every shape in each covered cell; a shape in several cells is called several
   * times but acts once per step.
   */
  void checkBAP(Player player)
  { if(listBAP == null) return;
    float x0 = player.boundx1;
    float z0 = player.boundz1;
    float x1 = player.boundx2;
    float z1 = player.boundz2;
    int fromX = (int)((x0-listBAP.xx0)/listBAP.deltaX);
    if(fromX >= listBAP.nxx) fromX=listBAP.nxx-1;
    if(fromX < 0) fromX=0;
    int toX = (int)((x1-listBAP.xx0)/listBAP.deltaX);
    if(toX >= listBAP.nxx) toX=listBAP.nxx-1;
    if(toX < 0) toX=0;
    int fromZ = (int)((z0-listBAP.zz0)/listBAP.deltaZ);
    if(fromZ >= listBAP.nzz) fromZ=listBAP.nzz-1;
    if(fromZ < 0) fromZ=0;
    int toZ = (int)((z1-listBAP.zz0)/listBAP.deltaZ);
    if(toZ >= listBAP.nzz) toZ=listBAP.nzz-1;
    if(toZ < 0) toZ=0; 
    for(int x=fromX;x<=toX;x++)
    { for(int z=fromZ;z<=toZ;z++)
      {
        if(listBAP.BAPNodeList[x][z]!=null)
        { for(int i=0;i<listBAP.BAPNodeList[x][z].size();i++)
          { ((CollisionObject)(listBAP.BAPNodeList[x][z].get(i))).collision(player);
          }
        }
      }
    }
  }
    /**
     * Two-dimensional tree node that splits alternately on x and on the second coordinate; each
     * node carries one collision shape at its split point.
     */
    class BSPnode
    { float valueX,valueY;
      CollisionObject lastCollObj;
      BSPnode left=null;
      BSPnode right=null;
      BSPnode(float valX,float valY,JoglTop lastObject,CollisionObject lastCollObj)
      {
        valueX = valX;
        valueY = valY;
        this.lastCollObj = lastCollObj;
      }
      /**
       * Compares on x at this level and hands the child insertY, so levels alternate axis; equal
       * values go left.
       */
      void insertX(float valX,float valY,JoglTop lastObject,CollisionObject lastCollObj)
      { if(valX <= valueX)
        { if(left == null)
          left = new BSPnode(valX,valY,lastObject,lastCollObj);
          else
          left.insertY(valX,valY,lastObject,lastCollObj);
        }
        else
        { if(right == null)
          right = new BSPnode(valX,valY,lastObject,lastCollObj);
          else
          right.insertY(valX,valY,lastObject,lastCollObj);
        }
      }
      /**
       * Compares on the second coordinate and hands the child insertX.
       */
      void insertY(float valX,float valY,JoglTop lastObject,CollisionObject lastCollObj)
      { if(valY <= valueY)
        { if(left == null)
          left = new BSPnode(valX,valY,lastObject,lastCollObj);
          else
          left.insertX(valX,valY,lastObject,lastCollObj);
        }
        else
        { if(right == null)
          right = new BSPnode(valX,valY,lastObject,lastCollObj);
          else
          right.insertX(valX,valY,lastObject,lastCollObj);
        }
      }
      /**
       * True when (x1, y1) lies in the closed rectangle x3..x4, y3..y4.
       */
      boolean punktInRechteck(float x1,float y1,float x3,float y3,float x4,float y4)
      { if(x3<=x1&&x1<=x4&&y3<=y1&&y1<=y4) return true;
        return false;
      }
      /**
       * Closed rectangle overlap, so boxes that only touch count as intersecting.
       */
      boolean intersect(float x1,float y1,float x2,float y2,float x3,float y3,float x4,float y4)
      {
        if(x2 < x3 || x1 > x4 || y2 < y3 || y1 > y4) return false;
        return true;
      }
      /**
       * Prunes every half of the region x1..x2, y1..y2 that misses the player's bounding box and
       * tests this node's shape only when its split point lies inside the box; a shape whose point
       * is outside is skipped even if the shape reaches into the box.
       */
      void searchX(Player player,float x1,float y1,float x2,float y2)
      { float bx1 = player.boundx1;
        float bz1 = player.boundz1;
        float bx2 = player.boundx2;
        float bz2 = player.boundz2;
        
        if(!intersect(bx1,bz1,bx2,bz2,x1,y1,x2,y2)) return;
        if(punktInRechteck(valueX,valueY,bx1,bz1,bx2,bz2))
        {
          lastCollObj.collision(player);
        }
        if(left!=null&&intersect(bx1,bz1,bx2,bz2,x1,y1,valueX,y2))
        { left.searchY(player,x1,y1,valueX,y2);
        }
        if(right!=null&&intersect(bx1,bz1,bx2,bz2,valueX,y1,x2,y2))
        { right.searchY(player,valueX,y1,x2,y2);
        }
      }
      /**
       * Same search as searchX with the region split on the second coordinate.
       */
      void searchY(Player player,float x1,float y1,float x2,float y2)
      { float bx1 = player.boundx1;
        float bz1 = player.boundz1;
        float bx2 = player.boundx2;
        float bz2 = player.boundz2;
        
        if(!intersect(bx1,bz1,bx2,bz2,x1,y1,x2,y2)) return;
        if(punktInRechteck(valueX,valueY,bx1,bz1,bx2,bz2))
        {
          lastCollObj.collision(player);
        }
        if(left!=null&&intersect(bx1,bz1,bx2,bz2,x1,y1,x2,valueY))
        { left.searchX(player,x1,y1,x2,valueY);
        }
        if(right!=null&&intersect(bx1,bz1,bx2,bz2,x1,valueY,x2,y2))
        { right.searchX(player,x1,valueY,x2,y2);
        }
      }
      /**
       * Counts nodes into printcount in left, self, right order.
       */
      void print(int x,int y)
      {
        if(left!=null)left.print(x+1,y-1);
        JoglNodeContainer.this.printcount++;
        if(right!=null)right.print(x+1,y+1);
      }
    }
	/**
	 * Current transform: x and z place collision boxes, sx and sz scale them, w rotates some of
	 * them, and y offsets height maps.
	 */
	float x=0,y=0,z=0;
	float sx=1,sy=1,sz=1;
	float w=0,wx=0,wy=0,wz=0;
  /**
   * Root for checkBSP; clearAll resets it to null.
   */
  BSPnode BSPTree=null; 
  private float bigBounding = 10.0f; 
  public void setBigBounding(float v)
  { bigBounding = v;
  }
  /**
   * Files lastCollObject in the grid by that shape's own bound x1..x2, z1..z2; the eight corner
   * arguments do not change where it goes, and BSPTree is left unchanged.
   */
  void insertBSP(float valX,float valY, float valX2,float valY2, float valX3,float valY3, float valX4,float valY4)
  { if(lastCollObject != null)new BAPNode(lastCollObject.x1,lastCollObject.z1,lastCollObject.x2,lastCollObject.z2);
  }
  /**
   * Axis-aligned box round (x+xx, z+zz) scaled by sx and sz and attached to lastJoglNode rather
   * than lastJoglTopNode. Example: x 10, xx 2, breite 4, sx 2 give x from 8 to 16.
   */
  void translateBSPx(float xx,float zz,float breite,float tiefe)
  { breite*=sx;
	tiefe*=sz;
	lastCollObject = new CollisionObject(x+xx-breite/2, z+zz-tiefe/2, x+xx+breite/2, z+zz+tiefe/2,0f,lastJoglNode);
	
	insertBSP(xx+x-breite/2,zz+z-tiefe/2,xx+x+breite/2,zz+z-tiefe/2,xx+x+breite/2,zz+z+tiefe/2,xx+x-breite/2,zz+z+tiefe/2);
    
  }

/**
 * Applies to lastJoglNode, which can differ from the node lastJoglTopNode names after a
 * TranslateNode was added.
 */
void setTexture(String n)
{
  if(lastJoglNode!=null)lastJoglNode.setTexture(n);
}
	
 /**
  * Turns two opposite box corners by w degrees about the axis (wx, wy, wz), keeping only the x and
  * z results, sorts them back into a min/max box and adds the container offset; a zero-length axis
  * leaves the axis-aligned box.
  */
 void setCollisionxxx(float xx,float zz,float breite,float tiefe)
 { breite*=sx;
	tiefe*=sz;
	float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
    float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
    float l = (float)Math.sqrt(wx*wx+wy*wy+wz*wz);
    if(l > 0)
	{ float a = wx/l;
	  float b = wy/l;
	  float c = wz/l;
	  // The conversion to radians is explicit here, so w is taken in degrees.
	  float cosG = (float)Math.cos(w/180.0f*Math.PI);
	  float sinG = (float)Math.sin(w/180.0f*Math.PI);
	  float x1t = xx-breite/2;
	  float x2t = xx+breite/2;
	  float z1t = zz-tiefe/2;
	  float z2t = zz+tiefe/2;
	  x1 = x1t*(cosG+a*a*(1-cosG))+z1t*(-b*sinG+a*c*(1-cosG));
      x2 = x2t*(cosG+a*a*(1-cosG))+z2t*(-b*sinG+a*c*(1-cosG));
    
      z1 = x1t*(b*sinG+a*c*(1-cosG))+z1t*(cosG+c*c*(1-cosG));
      z2 = x2t*(b*sinG+a*c*(1-cosG))+z2t*(cosG+c*c*(1-cosG));
      
    if(x1 > x2) { float swap=x1;x1=x2;x2=swap; }
    if(z1 > z2) { float swap=z1;z1=z2;z2=swap; }
    x1+=x;x2+=x;z1+=z;z2+=z;
	}
	lastCollObject=new CollisionObject(x1,z1,x2,z2,0f,lastJoglNode);
	insertBSP(x1,z1,x2,z1,x2,z2,x1,z2); 
 }
 /**
  * Standard box: centred at the container position plus (xx, zz), sized breite by tiefe scaled by
  * sx and sz, attached to lastJoglTopNode and filed by its own bound.
  */
 void setCollision(float xx,float zz,float breite,float tiefe)
 { breite*=sx;
	tiefe*=sz;
	float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
    float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
	lastCollObject=new CollisionObject(x1,z1,x2,z2,0f,lastJoglTopNode);
	insertBSP(x1,z1,x2,z1,x2,z2,x1,z2); 
 }
 /**
  * Triangle taken exactly as given, with no container offset or scale, and filed by the triangle's
  * bound.
  */
 void setCollision(float x1,float z1,float x2, float z2,float x3,float z3)
 { 
	lastCollObject=new CollisionObject(x1, z1, x2, z2, x3, z3,lastJoglTopNode);
	if(lastCollObject != null)new BAPNode(lastCollObject.x1,lastCollObject.z1,lastCollObject.x2,lastCollObject.z2);
 }
 /**
  * Quadrilateral taken exactly as given and filed by its bound; the points should run round the
  * outline in order.
  */
 void setCollision(float x1,float z1,float x2, float z2,float x3,float z3,float x4,float z4)
 { 
   lastCollObject=new CollisionObject(x1, z1, x2, z2, x3, z3, x4, z4,lastJoglTopNode);
   if(lastCollObject != null)new BAPNode(lastCollObject.x1,lastCollObject.z1,lastCollObject.x2,lastCollObject.z2);
 }
 
 /**
  * The box is rotated by w, so it is filed by a square of half side r, the box's half diagonal,
  * which holds the box at any angle. Example: breite 6 and tiefe 8 give r 5 and a 10 by 10 square.
  */
 void setCollision(float xx,float zz,float breite,float tiefe,float w)
 { breite*=sx;
	tiefe*=sz;
	float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
    float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
	lastCollObject=new CollisionObject(x1,z1,x2,z2,w,lastJoglTopNode);
	float r=(float)Math.sqrt(breite*breite+tiefe*tiefe)/2.0f;
	{
    x1 = x+xx-r; z1 = z+zz-r;
	x2 = x+xx+r; z2 = z+zz+r;
	}
	if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }
 
 /**
  * Splits grid cell (xxx, zzz) into two triangles along the diagonal from (column xxx, row zzz) to
  * (column xxx+1, row zzz+1), each attached to a fresh empty node and given its own floor plane.
  * Row 0 of heights holds the x coordinate of each column and column 0 the z coordinate of each
  * row; other entries are heights.
  */
 void collision2HeightMapA(float[][] heights,int xxx,int zzz,float x,float y,float z)
 { addNode();
	 setCollision(heights[0][xxx]+x,    heights[zzz][0]+z,
                                 heights[0][xxx]+x,   heights[zzz+1][0]+z,
                                 heights[0][xxx+1]+x,   heights[zzz+1][0]+z);
	 setHeight(heights[zzz][xxx]+y  ,heights[zzz+1][xxx]+y  ,heights[zzz+1][xxx+1]+y);
	 addNode();
	 setCollision(heights[0][xxx]+x,    heights[zzz][0]+z,
                      heights[0][xxx+1]+x,   heights[zzz+1][0]+z,
		                                  heights[0][xxx+1]+x,   heights[zzz][0]+z);
	 setHeight(heights[zzz][xxx]+y,heights[zzz+1][xxx+1]+y, heights[zzz][xxx+1]+y);
 }
 /**
  * Same as collision2HeightMapA with the other diagonal, from (column xxx, row zzz+1) to (column
  * xxx+1, row zzz).
  */
 void collision2HeightMapB(float[][] heights,int xxx,int zzz,float x,float y,float z)
 {  addNode();
	setCollision(heights[0][xxx]+x,    heights[zzz][0]+z,
      heights[0][xxx]+x,   heights[zzz+1][0]+z,
       heights[0][xxx+1]+x,    heights[zzz][0]+z);
	setHeight(heights[zzz][xxx]+y, heights[zzz+1][xxx]+y,  heights[zzz][xxx+1]+y);
	addNode();
	
	setCollision(heights[0][xxx+1]+x,    heights[zzz][0]+z,
	 		                           heights[0][xxx]+x,   heights[zzz+1][0]+z,
	                                   heights[0][xxx+1]+x,   heights[zzz+1][0]+z);
	setHeight(heights[zzz][xxx+1]+y,heights[zzz+1][xxx]+y, heights[zzz+1][xxx+1]+y);
 }
 /**
  * Covers the grid except two rows and columns at each border, using the first diagonal where both
  * indexes are below half or both at or above it, and the other diagonal elsewhere. Example: a 10
  * by 10 array covers cells 2 to 7 each way with the split at 5. The position is copied first
  * because addNode(), called for each triangle, zeroes x, y and z.
  */
 void setCollisionHeightMap(float[][] heights)
 { float x = this.x;
   float y = this.y;float z = this.z;
	 
	 int XX=heights[0].length;
	 int ZZ=heights.length;
	 int bisX = XX/2;
	 int bisZ = ZZ/2;
	 for(int xxx=2;xxx<bisX;xxx++)
     { for(int zzz=2;zzz<bisZ;zzz++)
	   { collision2HeightMapA(heights,xxx,zzz,x,y,z);
     }
	 for(int zzz=bisZ;zzz<ZZ-2;zzz++)
     { collision2HeightMapB(heights,xxx,zzz,x,y,z);
     }
	 }
     for(int xxx=bisX;xxx<XX-2;xxx++)
     { for(int zzz=2;zzz<bisZ;zzz++)
       { collision2HeightMapB(heights,xxx,zzz,x,y,z);
       }
	   for(int zzz=bisZ;zzz<ZZ-2;zzz++)
       { collision2HeightMapA(heights,xxx,zzz,x,y,z);
       }
       
	 }
 }
 /**
  * Float.MAX_VALUE as height means no ceiling, so the event fires at any player height.
  */
 void setCollisionEvent(float xx,float zz,float breite,float tiefe,float w,Action object)
 { setCollisionEvent(xx,zz,breite,tiefe,Float.MAX_VALUE,w,object);
 }
 /**
  * Event box with CollisionHeight as its ceiling, filed by the half-diagonal square like the
  * rotated collision box.
  */
 void setCollisionEvent(float xx,float zz,float breite,float tiefe,float height,float w,Action object)
 { breite*=sx;
	tiefe*=sz;
	float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
    float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
	lastCollObject=new CollisionEvent(x1,z1,x2,z2,height,w,object);
	float r=(float)Math.sqrt(breite*breite+tiefe*tiefe)/2.0f;
	{
    x1 = x+xx-r;
	z1 = z+zz-r;
	x2 = x+xx+r;
	z2 = z+zz+r;
	}
	if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }
 /**
  * Directional event filed by the half-diagonal square; the facing window is built in the
  * CollisionEventDirection constructor.
  */
 void setCollisionEvent(float xx,float zz,float breite,float tiefe,float y,float height,float w,float angleWidth,Action object)
 { breite*=sx;
   tiefe*=sz;
   float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
   float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
   lastCollObject=new CollisionEventDirection(x1,z1,x2,z2,y,height,w,angleWidth,object);
   float r=(float)Math.sqrt(breite*breite+tiefe*tiefe)/2.0f;
   {
     x1 = x+xx-r; z1 = z+zz-r;
	 x2 = x+xx+r; z2 = z+zz+r;
   }
   if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }

 /**
  * Only the two slope triggers carry collisionExtension; for any other shape the call does
  * nothing. The value is added to the player's y before the floor test, so a value of 1 lets the
  * trigger start one unit below the slope.
  */
 void setCollisionExtension(float extensionValue)
 { if(lastCollObject==null) return;
   if(lastCollObject instanceof CollisionEventDirectionSlope)
   ((CollisionEventDirectionSlope)lastCollObject).collisionExtension=extensionValue;
   else if(lastCollObject instanceof CollisionEventHangingSlope)
   ((CollisionEventHangingSlope)lastCollObject).collisionExtension=extensionValue;
 }
  /**
   * yy and yy2 are the floor heights on the two sides of the box; note the argument order breite,
   * yy2, tiefe.
   */
  void setCollisionEventSlope(float xx,float yy,float zz,float breite,float yy2,float tiefe,float w,float distance,float angleWidth,Action object)
 { breite*=sx;
   tiefe*=sz;
   float x1 = x+xx-breite/2;
   float z1 = z+zz-tiefe/2;
   float x2 = x+xx+breite/2;
   float z2 = z+zz+tiefe/2;
   
   lastCollObject=new CollisionEventDirectionSlope(x1,yy,z1,x2,yy2,z2,w,distance,angleWidth,object);
   float r=(float)Math.sqrt(breite*breite+tiefe*tiefe)/2.0f;
   {
     x1 = x+xx-r; z1 = z+zz-r;
	 x2 = x+xx+r; z2 = z+zz+r;
   }
   if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }
 /**
  * Hanging form of the slope trigger, with the same argument order and filing as
  * setCollisionEventSlope.
  */
 void setCollisionHanging(float xx,float yy,float zz,float breite,float yy2,float tiefe,float w,float distance,float angleWidth,Action object)
 { breite*=sx;
   tiefe*=sz;
   float x1 = x+xx-breite/2;
   float z1 = z+zz-tiefe/2;
   float x2 = x+xx+breite/2;
   float z2 = z+zz+tiefe/2;
   
   lastCollObject=new CollisionEventHangingSlope(x1,yy,z1,x2,yy2,z2,w,distance,angleWidth,object);
   float r=(float)Math.sqrt(breite*breite+tiefe*tiefe)/2.0f;
   {
     x1 = x+xx-r; z1 = z+zz-r;
	 x2 = x+xx+r; z2 = z+zz+r;
   }
   if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }
 /**
  * Unit box at the current position, scaled by sx and sz.
  */
 void setCollisionEvent(float height,float w,Action object)
 { setCollisionEvent(0,0,1,1,height,w,object);
 }
  /**
   * Adds another Action only when the last shape is a CollisionEvent; directional and slope
   * triggers are left unchanged.
   */
  void setCollisionEvent(Action object)
 { if(lastCollObject==null) return;
   if(!(lastCollObject instanceof CollisionEvent)) return;
   ((CollisionEvent)lastCollObject).add(object);
 }
 /**
  * Changes the ceiling only of a plain CollisionEvent.
  */
 void setCollisionEventHeight(float h)
 { if(lastCollObject==null) return;
   if(!(lastCollObject instanceof CollisionEvent)) return;
   ((CollisionEvent)lastCollObject).CollisionHeight=h;
 }
 /**
  * Like setCollision but without scaling by sx and sz.
  */
 void setCollision_T(float xx,float zz,float breite,float tiefe)
 { 
	 float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
     float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
	 lastCollObject=new CollisionObject(x1,z1,x2,z2,0f,lastJoglTopNode);
	 insertBSP(x1,z1,x2,z1,x2,z2,x1,z2);
 }
 /**
  * Unscaled box filed by a square of half side round instead of by its own bound.
  */
 void setCollision_T_Round(float xx,float zz,float breite,float tiefe,float round)
 { 
	 float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
     float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
	 lastCollObject=new CollisionObject(x1,z1,x2,z2,0f,lastJoglTopNode);
     x1 = x+xx-round;
	 z1 = z+zz-round;
	 x2 = x+xx+round;
	 z2 = z+zz+round;
	 if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }
 void setCollision_Turn(float xx,float zz,float breite,float tiefe)
 { breite*=sx;
	tiefe*=sz;
	 float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
     float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
	 lastCollObject=new CollisionObject(x1,z1,x2,z2,0f,lastJoglTopNode);
	insertBSP(x1,z1,x2,z1,x2,z2,x1,z2);
 }
 
 /**
  * Octagon inscribed in an unscaled breite by tiefe box round the current position.
  */
 void setCollisionMultiple(float xx,float zz,float breite,float tiefe)
 { 
	float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
    float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
 	lastCollObject = new CollisionMultiple(x1,z1,x2,z2,lastJoglTopNode);
 	if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }
 /**
  * Polygon of the given number of corners inscribed in the box; fewer than 3 keeps the rectangle.
  */
 void setCollisionMultiple(float xx,float zz,float breite,float tiefe,int corners)
 { 
	float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
    float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
 	lastCollObject = new CollisionMultiple(x1,z1,x2,z2,lastJoglTopNode,corners);
 	if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }
 /**
  * Same as above with every corner turned by angle.
  */
 void setCollisionMultiple(float xx,float zz,float breite,float tiefe,int corners,float angle)
 { 
	float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
    float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
 	lastCollObject = new CollisionMultiple(x1,z1,x2,z2,lastJoglTopNode,corners,angle);
 	if(lastCollObject != null)new BAPNode(x1,z1,x2,z2);
 }

 /**
  * Corners from radii at equal angles round the current position.
  */
 void setCollisionMultiple(float[] radius)
 { setCollisionMultiple(0,0,radius,0);
 }
 void setCollisionMultiple(float xx,float zz,float[] radius)
 { setCollisionMultiple(xx,zz,radius,0);
 }
 /**
  * radius[i] is the distance of corner i at angle i·360/n plus angle. Example: radii 2, 2, 2, 2
  * with angle 0 give corners at offsets (2, 0), (0, 2), (-2, 0), (0, -2).
  */
 void setCollisionMultiple(float xx,float zz,float[] radius,float angle)
 {
    float[] breite=new float[radius.length];
    float[] tiefe=new float[radius.length];
    float delta = 360f/radius.length;
	// Offsets are stored back to front, and the CollisionMultiple constructor reads them back to
	// front again, restoring the order.
	for(int i=0;i<radius.length;i++)
	{ breite[radius.length-1-i]=JoglWrapper.COS(i*delta+angle) * radius[i];
      tiefe[radius.length-1-i]=JoglWrapper.SIN(i*delta+angle) * radius[i];
	}
    setCollisionMultiple(xx,zz,breite,tiefe);
 }
 void setCollisionMultipleAngle(float[] AngleRadius)
 { setCollisionMultipleAngle(0,0,AngleRadius,0);
 }
 
void setCollisionMultipleAngle(float xx,float zz,float[] AngleRadius)
 { setCollisionMultipleAngle(xx,zz,AngleRadius,0);
 }
 /**
  * AngleRadius holds pairs of angle and radius, and an odd trailing value is ignored. Example: {0,
  * 2, 90, 3, 180, 1} gives corner offsets (2, 0), (0, 3) and (-1, 0).
  */
 void setCollisionMultipleAngle(float xx,float zz,float[] AngleRadius,float angle)
 {
    float[] breite=new float[AngleRadius.length/2];
    float[] tiefe=new float[AngleRadius.length/2];
	// i steps over the radius of each pair, so i-1 is its angle and i/2 the pair's number.
	for(int i=1;i<AngleRadius.length;i+=2)
	{ breite[AngleRadius.length/2-1-i/2]=JoglWrapper.COS(AngleRadius[i-1]+angle) * AngleRadius[i];
      tiefe[AngleRadius.length/2-1-i/2]=JoglWrapper.SIN(AngleRadius[i-1]+angle) * AngleRadius[i];
	}
    setCollisionMultiple(xx,zz,breite,tiefe);
 }
 void setCollisionMultiple(float xx,float zz,float[] breite,float[] tiefe)
 { if(breite.length != tiefe.length) return;
	// Arrays of unequal length return before this line, so no shape is made and lastCollObject
	// still names the previous shape for any setter that follows.
	float x1 = x+xx+breite[0],z1=z+zz+tiefe[0],x2=x+xx+breite[0],z2=z+zz+tiefe[0];
    for(int i=1;i<breite.length;i++)
    { x1=Math.min(x1,x+xx+breite[i]);
      x2=Math.max(x2,x+xx+breite[i]);
      z1=Math.min(z1,z+zz+tiefe[i]);
      z2=Math.max(z2,z+zz+tiefe[i]);
    }
 	lastCollObject = new CollisionMultiple(x1,z1,x2,z2,x+xx,z+zz,lastJoglTopNode,breite,tiefe);
 	// Filed with a margin of 100 on every side, so the shape is also reached from cells beyond its
 	// bound.
 	if(lastCollObject != null)new BAPNode(x1-100,z1-100,x2+100,z2+100);
 	
 }

 /**
  * Applies only when the last shape is a CollisionMultiple; other shapes ignore it.
  */
 void setConeHeight(float height,float upperRadius)
 { if(lastCollObject==null) return;
   if(!(lastCollObject instanceof CollisionMultiple)) return;
   ((CollisionMultiple)lastCollObject).setConeHeight(height,upperRadius);
 }

 /**
  * The slide is set after the cone because setConeHeight resets the threshold to 30.
  */
 void setConeHeight(float height,float upperRadius,float slide)
 { if(lastCollObject==null) return;
   if(!(lastCollObject instanceof CollisionMultiple)) return;
   ((CollisionMultiple)lastCollObject).setConeHeight(height,upperRadius);
   ((CollisionMultiple)lastCollObject).setSlide(slide);
 }
 /**
  * Changes only the slide threshold of a CollisionMultiple cone.
  */
 void setConeSlide(float slide)
 { if(lastCollObject==null) return;
   if(!(lastCollObject instanceof CollisionMultiple)) return;
   ((CollisionMultiple)lastCollObject).setSlide(slide);
 }
 
 /**
  * Unscaled footprint; the cylinder's shape comes from setCylinderHeight afterwards.
  */
 void setCollisionCylinder(float xx,float zz,float breite,float tiefe)
 { 
	 float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
     float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
	 lastCollObject=new CollisionCylinder(x1,z1,x2,z2,lastJoglTopNode);
	 insertBSP(x1,z1,x2,z1,x2,z2,x1,z2);
 }
 /**
  * Casts without a check, so lastCollObject must be a CollisionCylinder.
  */
 void setCylinderHeight(float le,float ra,float h,float b,float w)
 { ((CollisionCylinder)lastCollObject).setCylinderHeight(le,ra,h,b,w);
 }
 /**
  * Dispatches on the shape's class; a CollisionCylinder uses ra as its only radius and does not
  * take ri, and any other shape is left unchanged.
  */
 void setCylinderHeight(float le,float ra,float ri,float h,float b,float w)
 { if (lastCollObject instanceof CollisionCylinder) ((CollisionCylinder)lastCollObject).setCylinderHeight(le,ra,h,b,w);
   else if(lastCollObject instanceof CollisionUpCylinder) ((CollisionUpCylinder)lastCollObject).setCylinderHeight(le,ra,ri,h,b,w);
   else if(lastCollObject instanceof CollisionDownCylinder) ((CollisionDownCylinder)lastCollObject).setCylinderHeight(le,ra,ri,h,b,w);
 }
 /**
  * Unscaled footprint for a tube whose upper surface uses the outer radius.
  */
 void setCollisionUpCylinder(float xx,float zz,float breite,float tiefe)
 { float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
   float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
   lastCollObject=new CollisionUpCylinder(x1,z1,x2,z2,lastJoglTopNode);
   insertBSP(x1,z1,x2,z1,x2,z2,x1,z2);
 }
 /**
  * Casts without a check, so lastCollObject must be a CollisionUpCylinder.
  */
 void setCylinderUpHeight(float le,float ra,float ri,float h,float b,float w)
 { ((CollisionUpCylinder)lastCollObject).setCylinderHeight(le,ra,ri,h,b,w);
 }

 /**
  * Unscaled footprint for a tube whose upper surface uses the inner radius.
  */
 void setCollisionDownCylinder(float xx,float zz,float breite,float tiefe)
 { float x1 = x+xx-breite/2; float z1 = z+zz-tiefe/2;
   float x2 = x+xx+breite/2; float z2 = z+zz+tiefe/2;
   lastCollObject=new CollisionDownCylinder(x1,z1,x2,z2,lastJoglTopNode);
   insertBSP(x1,z1,x2,z1,x2,z2,x1,z2);
 }
 /**
  * Casts without a check, so lastCollObject must be a CollisionDownCylinder.
  */
 void setCylinderDownHeight(float le,float ra,float ri,float h,float b,float w)
 { ((CollisionDownCylinder)lastCollObject).setCylinderHeight(le,ra,ri,h,b,w);
 }

/**
 * Box centred on the current position.
 */
void setCollision(float breite, float tiefe)
{ setCollision(0.0f, 0.0f, breite, tiefe);
}
/**
 * Rotated box centred on the current position.
 */
void setCollision(float breite, float tiefe, float w)
{ setCollision(0.0f, 0.0f, breite, tiefe, w);
}
/**
 * Every height and depth setter here acts on lastCollObject and does nothing while it is null.
 */
void setHeight(float hoehe)
{
  if(lastCollObject != null)
  lastCollObject.setHeight(hoehe);
}
void setHeight(float y1,float y2)
{ if(lastCollObject != null)
  lastCollObject.setHeight(y1, y2, y2, y1);
}
CollisionObject setHeight(float y1, float y2, float y3)
{ if(lastCollObject != null)
  lastCollObject.setHeight(y1, y2, y3);
  return lastCollObject;
}
void setHeight(float y1,float y2,float y3,float y4)
{ if(lastCollObject != null)
  lastCollObject.setHeight(y1, y2, y3, y4);
}
void setDepth(float hoehe)
{ if(lastCollObject != null)
  lastCollObject.setDepth(hoehe);
}
void setDepth(float y1, float y2)
{ if(lastCollObject != null)
  lastCollObject.setDepth(y1, y2, y2, y1);
}
/**
 * The fourth depth is stored as 0, while the three-value setHeight repeats the third; either way
 * only the first three shape the plane.
 */
void setDepth(float y1, float y2, float y3)
{ if(lastCollObject != null)
  lastCollObject.setDepth(y1, y2, y3, 0.0f);
}
void setDepth(float y1, float y2, float y3,float y4)
{ if(lastCollObject != null)
  lastCollObject.setDepth(y1, y2, y3, y4);
}
/**
 * x and y are breite and tiefe of a box at the current position, followed by a flat height and
 * depth.
 */
void quaderXYHD(float x, float y, float h, float d)
{ setCollision(x,y);lastCollObject.setHeight(h);lastCollObject.setDepth(d);
}

/**
 * Places a node rotated by w about y, then the down and up tube shapes over a length by length
 * square at the new position, both sharing length, radii, base height y, tilt b and turn w.
 */
void pipeXYH(int object, float x, float y,float z, float length, float radiusOutside, float radiusInside, float b, float w)
{
  addNode(gl, object, x, y, z, w,0, 1, 0);
  setCollisionDownCylinder(0, 0, length, length);
  setCylinderDownHeight(length, radiusOutside, radiusInside, y, b, w);
  setCollisionUpCylinder(0, 0, length, length);
  setCylinderUpHeight(length, radiusOutside, radiusInside, y, b, w);
 }
/**
 * Computes the four corners of a breite by tiefe box turned by winkel round (x, z) and hands them
 * to insertBSP, which files lastCollObject by that shape's own bound; no new shape is made.
 */
void setCollisionW(float breite, float tiefe, float winkel)
{ float s = JoglPrimitives.SIN(winkel);
  float c = JoglPrimitives.COS(winkel);
  insertBSP(x+(-breite/2.0f*c+tiefe/2.0f*s),z+(-breite/2.0f*s-tiefe/2.0f*c),
          x+( breite/2.0f*c+tiefe/2.0f*s),z+( breite/2.0f*s-tiefe/2.0f*c),
          x+( breite/2.0f*c-tiefe/2.0f*s),z+( breite/2.0f*s+tiefe/2.0f*c),
          x+(-breite/2.0f*c-tiefe/2.0f*s),z+(-breite/2.0f*s+tiefe/2.0f*c));
}
long printcount=0;
/**
 * Resets printcount and counts the tree's nodes into it.
 */
void printBSP()
{ printcount=0; 
  if(BSPTree!=null)BSPTree.print(1,1);
}
/**
 * Searches BSPTree over the player's world bounds; it does nothing while the tree is null.
 */
void checkBSP(Player player)
{ if(BSPTree!=null)BSPTree.searchX(player,player.minXWorld,player.minZWorld,player.maxXWorld,player.maxZWorld);
}


 CollisionObject transparentObjectList=null;
 CollisionMovingObject movingObjectList=null;
 /**
  * Shape defined in the frame of a moving JoglTop: each step the player's position is turned into
  * that frame, tested there and turned back. Depending on the constructor it joins
  * movingObjectList, is chained behind a start shape's nextLocalCollObject, or is filed in the
  * grid.
  */
 class CollisionMovingObject extends CollisionMultiple
 {
  /**
   * Next shape in movingObjectList.
   */
  CollisionMovingObject next=null;
  /**
   * Next shape tested in this shape's frame from its collision.
   */
  CollisionMovingObject nextLocalCollObject=null;
  int cnum=0;
  /**
   * Carrier position and rotation at the previous step, and how far they changed since then.
   */
  float lastX=0,lastZ=0,lastAngle=0,deltaX,deltaZ,deltaAngle;
  /**
   * A plain method despite its name: it puts this shape at the head of movingObjectList and
   * rebuilds its corners with the container's current w.
   */
  void CollisionMovingObjectxx(float x1,float z1,float x2,float z2,JoglTop object)
  {
    next=movingObjectList;
    movingObjectList=this;
    init(x1,z1,x2,z2,JoglNodeContainer.this.w);

  }
  /**
   * Pushed at the head, so checkMovingObjectList tests the newest shape first.
   */
  CollisionMovingObject(float x1,float z1,float x2,float z2,float w,JoglTop object)
  { super(x1,z1,x2,z2,w,object);
    
    next=movingObjectList;
    movingObjectList=this;
    lastX=x1;
    lastZ=z1;

  }
  /**
   * Registers itself as lastCollObject before creating the BAPNode so the grid files this shape
   * over xb1..xb2, zb1..zb2; it does not join movingObjectList.
   */
  CollisionMovingObject(float x1,float z1,float x2,float z2,float w,float xb1,float zb1,float xb2,float zb2,JoglTop object)
  { super(x1,z1,x2,z2,w,object);
    lastX=x1;
    lastZ=z1;
    JoglNodeContainer.this.lastCollObject=this;
    new BAPNode(xb1,zb1,xb2,zb2);

  }
  /**
   * w becomes the start angle of the corners passed to CollisionMultiple.
   */
  CollisionMovingObject(float x1,float z1,float x2,float z2,float w,JoglTop object,int corners)
  { super(x1,z1,x2,z2,object, corners,w);
    
    next=movingObjectList;
    movingObjectList=this;
    lastX=x1;
    lastZ=z1;
  }
  /**
   * Linked directly after start, so start's collision also tests this shape in start's frame.
   */
  CollisionMovingObject(float x1,float z1,float x2,float z2,float w,JoglTop object,CollisionMovingObject start)
  { super(x1,z1,x2,z2,w,object);
    
    nextLocalCollObject=start.nextLocalCollObject;
    start.nextLocalCollObject=this;
    lastX=x1;
    lastZ=z1;

  }
  /**
   * Corner form of the local shape above.
   */
  CollisionMovingObject(float x1,float z1,float x2,float z2,float w,JoglTop object,CollisionMovingObject start,int corners)
  { super(x1,z1,x2,z2,object, corners,w);
    
    nextLocalCollObject=start.nextLocalCollObject;
    start.nextLocalCollObject=this;
    lastX=x1;
    lastZ=z1;

  }
  /**
   * Builds the rotated rectangle from the bound fields set by the constructor, not from its own
   * box arguments.
   */
  void init(float x1,float z1,float x2,float z2,float w)
  { xxzz=new Point[4];
    float mx=(this.x1+this.x2)/2.0f;
    float mz=(this.z1+this.z2)/2.0f;
    w=-w;
    float a=(float)Math.toDegrees(Math.atan2(this.z2-this.z1,this.x2-this.x1));
    float r=sqrt((this.x2-this.x1)*(this.x2-this.x1)+(this.z2-this.z1)*(this.z2-this.z1))/2;
    xxzz[0]=new Point(mx+(r*COS(a+w)), mz+(r*SIN(a+w)));
    xxzz[1]=new Point(mx+(r*COS(180-a+w)), mz+(r*SIN(180-a+w)));
    xxzz[2]=new Point(mx+(r*COS(180+a+w)), mz+(r*SIN(180+a+w)));
    xxzz[3]=new Point(mx+(r*COS(-a+w)), mz+(r*SIN(-a+w)));
  }
  /**
   * Cosine and sine used to turn world offsets into the carrier's frame; with angle 0 they are 1
   * and 0.
   */
  float cosphi=1,sinphi=0;
  /**
   * Measures how far the carrier moved and turned since the last step, turns the player's current
   * and old positions into the carrier's frame by 360 minus its angle, and runs the push-out there
   * before turning the result back. Shapes chained behind it are tested first in the same frame.
   */
  public void collision(Player player)
  { if(executionNumber == player.executionNumber) return;
    executionNumber = (player.executionNumber);
	attachedValue3 xyz = (object).getXYZ();
    
	// Deltas are measured from the values stored at the previous call; on the first call lastX and
	// lastZ hold the box corner x1, z1 rather than the carrier's position.
	deltaX=xyz.x()-lastX;
    deltaZ=xyz.z()-lastZ;
    deltaAngle=(object).getRotation()-lastAngle;
    lastX=xyz.x();
    lastZ=xyz.z();
    lastAngle=(object).getRotation();
    cosphi=COS(360-lastAngle);
    sinphi=SIN(360-lastAngle);
    // Local shapes get the frame computed here, so they move and turn with this carrier.
    for(CollisionMovingObject run=nextLocalCollObject;run!=null;run=run.nextLocalCollObject)run.collision(player, cosphi,sinphi,xyz);
    float dX,dZ;
    // Rotates the offset from the carrier; with cosphi 1 and sinphi 0 dX and dZ are just that
    // offset.
    dX=(player.loc.x()-xyz.x())*cosphi+(player.loc.z()-xyz.z())*sinphi;
    dZ=-(player.loc.x()-xyz.x())*sinphi+(player.loc.z()-xyz.z())*cosphi;
    // The carrier's y raises the floor and the depth plane.
    if (testWalkThrough(player,dX,dZ,xyz.y())) return;
    float doX=(player.oldx-xyz.x())*cosphi+(player.oldz-xyz.z())*sinphi;
    float doZ=-(player.oldx-xyz.x())*sinphi+(player.oldz-xyz.z())*cosphi;
    
    algoInPolygon(dX, dZ, doX, doZ, xxzz,player.bound/2.0f);
    // Inverse rotation back to world space, adding the carrier's position again.
    player.loc.x(XResult*cosphi-ZResult*sinphi+xyz.x());
    player.loc.z(XResult*sinphi+ZResult*cosphi+xyz.z());
  }
  public void collision(Player player, float cosphi,float sinphi, attachedValue3 xyz)
  { float dX,dZ;
    dX=(player.loc.x()-xyz.x())*cosphi+(player.loc.z()-xyz.z())*sinphi;
    dZ=-(player.loc.x()-xyz.x())*sinphi+(player.loc.z()-xyz.z())*cosphi;
    if(testWalkThrough(player,dX, dZ,xyz.y()))return;
    float doX=(player.oldx-xyz.x())*cosphi+(player.oldz-xyz.z())*sinphi;
    float doZ=-(player.oldx-xyz.x())*sinphi+(player.oldz-xyz.z())*cosphi;
    algoInPolygon(dX, dZ, doX,doZ, xxzz,player.bound/2.0f);
	player.loc.x(XResult*cosphi-ZResult*sinphi+xyz.x());
    player.loc.z(XResult*sinphi+ZResult*cosphi+xyz.z());
  }
  /**
   * Carrier-aware form of the base test: floor and depth are raised by height and inside tests use
   * the local point. A player standing on it, with no higher floor already holding them, receives
   * the carrier's step motion plus the turn of their offset by deltaAngle, so they ride along.
   */
  protected boolean testWalkThrough(Player player, float dX,float dZ,float height)
  { boolean insideTested=false;
	boolean insideOb=false;
    if(isHeightSet)
    { float h=getHeight(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.stepHeight >= h+height)
      { insideTested=true;
		insideOb=pointInPolygon(dX,dZ);
        if(insideOb)
        {
          // Another floor already higher under the player keeps its claim; this shape still lets
          // the player pass.
          if(player.heightNode!=null && player.heightNode.isHeightSet && player.heightNode.getHeight(player.loc.x(),player.loc.z())>h+height) return true;
          float cosphi=COS(-deltaAngle);
          float sinphi=SIN(-deltaAngle);
          // Adds the displacement caused by turning the player's offset from the carrier by
          // deltaAngle. Example: offset (1, 0) and deltaAngle 90 give a turned offset of (0, -1),
          // adding (-1, -1).
          deltaX+=(player.loc.x()-object.getXYZ().x())*cosphi-(player.loc.z()-object.getXYZ().z())*sinphi-(player.loc.x()-object.getXYZ().x());
          deltaZ+=(player.loc.x()-object.getXYZ().x())*sinphi+(player.loc.z()-object.getXYZ().z())*cosphi-(player.loc.z()-object.getXYZ().z());
          player.deltaX=deltaX;
          player.deltaZ=deltaZ;
          player.deltaAngle=deltaAngle;
          player.heightNode=this;
          player.deltaY = height;
        }
        return true;
      }
    }
    if(isDepthSet)
    { float d=getDepth(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.bodyHeight() < d+height)
      { if(!insideTested) { insideTested=true; insideOb=pointInPolygon(dX, dZ); }
		if(player.lastDepth>d+height&&insideOb)
        { player.lastDepth=d+height;
        }
        return true;
      }
      else
      { if(!insideTested) insideOb=pointInPolygon(dX, dZ);
		if(insideOb)
        { player.loc.x(player.oldx);
          player.loc.z(player.oldz);
          player.lastDepth=d+height;
        }
      }
    }
    return false;
  }
  /**
   * Same test with the inside point taken as the plain offset from the carrier without rotation,
   * and with deltaY set to the carrier's y.
   */
  protected boolean testWalkThrough(Player player, float height)
  { boolean insideTested=false;
	boolean insideOb=false;
    if(isHeightSet)
    { float h=getHeight(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.stepHeight >= h+height)
      { insideTested=true;
		insideOb=pointInPolygon(player.loc.x()-object.getXYZ().x(),player.loc.z()-object.getXYZ().z());
        if(insideOb)
        {
          // Here the competing floor is compared after adding the player's current deltaY.
          if(player.heightNode!=null && player.heightNode.isHeightSet && player.heightNode.getHeight(player.loc.x(),player.loc.z())+player.deltaY>h+height) return true;

          float cosphi=COS(-deltaAngle);
          float sinphi=SIN(-deltaAngle);
          deltaX+=(player.loc.x()-object.getXYZ().x())*cosphi-(player.loc.z()-object.getXYZ().z())*sinphi-(player.loc.x()-object.getXYZ().x());
          deltaZ+=(player.loc.x()-object.getXYZ().x())*sinphi+(player.loc.z()-object.getXYZ().z())*cosphi-(player.loc.z()-object.getXYZ().z());
          player.deltaX=deltaX;
          player.deltaZ=deltaZ;
          player.deltaAngle=deltaAngle;
          player.heightNode=this;
          player.deltaY = object.getXYZ().y();
        }
        return true;
      }
    }
    if(isDepthSet)
    { float d=getDepth(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.bodyHeight() < d+height)
      { if(!insideTested) { insideTested=true; insideOb=pointInPolygon(player.loc.x()-object.getXYZ().x(), player.loc.z()-object.getXYZ().z()); }
		if(player.lastDepth>d+height&&insideOb)
        { player.lastDepth=d+height;
        }
        return true;
      }
      else
      { if(!insideTested) insideOb=pointInPolygon(player.loc.x()-object.getXYZ().x(), player.loc.z()-object.getXYZ().z());
		if(insideOb)
        { player.loc.x(player.oldx);
          player.loc.z(player.oldz);
          player.lastDepth=d+height;
        }
      }
    }
    return false;
  }

 }
 
 
 /**
  * Moving shape the player can board: while boarded it is skipped, and otherwise its frame uses
  * the angle stored at looseVehicle, not the carrier's current rotation.
  */
 class VehicleMovingObject extends CollisionMovingObject
 { VehicleMovingObject nextVehicle=null;
   /**
    * True while the player is on board.
    */
   protected boolean isVehicleTabbed=false;
   float vehicleAngle=0,vehicleAngleCosinus=1,vehicleAngleSinus=0;
/**
 * The node's own position and rotation values, kept while the node holds the player's.
 */
private attachedValue3 myXYZ = new attachedValue3(0.0f,0.0f,0.0f);
private attachedValue myRot  = new attachedValue( 0.0f);
/**
 * Flight settings copied to the player by setVehicle.
 */
private float canFly = 0.0f;
private float gFlight = 0.05f;
private float vFlight = 1.0f;
private float fallingDownStandard = 100;
/**
 * Height offset given to the node and the player while boarded.
 */
float base=5;
 VehicleMovingObject(float x1,float z1,float x2,float z2,JoglNode object)
 { super(x1,z1,x2,z2,0.0f,object);
 }
 VehicleMovingObject(float x1,float z1,float x2,float z2,float w,JoglNode object)
 { super(x1,z1,x2,z2,w,object);
 }
 public void collision(Player player)
 { if(executionNumber == player.executionNumber) return;
    // A boarded vehicle is not tested, since its node shares the player's position.
    if(isVehicleTabbed)return;
    executionNumber = (player.executionNumber);
    attachedValue3 xyz = (object).getXYZ();
    // cnum 99 turns on console tracing for this vehicle.
    if(cnum==99)System.out.println("ncum="+cnum+", x="+xyz.x()+", y="+xyz.y()+", z="+xyz.z());
    deltaX=xyz.x()-lastX;
    deltaZ=xyz.z()-lastZ;
    deltaAngle=(object).getRotation()-lastAngle;
    lastX=xyz.x();
    lastZ=xyz.z();
    lastAngle=(object).getRotation();
    
    // Local shapes are tested in the vehicle's stored frame.
    for(CollisionMovingObject run=nextLocalCollObject;run!=null;run=run.nextLocalCollObject)run.collision(player, vehicleAngleCosinus,vehicleAngleSinus,xyz);
    
    float dX,dZ;
    // Uses the angle fixed by looseVehicle, so the shape keeps the heading at which the player
    // left it.
    dX=(player.loc.get1()-xyz.x())*vehicleAngleCosinus+(player.loc.get3()-xyz.z())*vehicleAngleSinus;
    dZ=-(player.loc.get1()-xyz.x())*vehicleAngleSinus+(player.loc.get3()-xyz.z())*vehicleAngleCosinus;
    if(cnum==99)System.out.println("ncum="+cnum+", y="+xyz.y());
 
    
    if(testWalkThrough(player, dX,dZ,xyz.y()))return;
    float doX=(player.oldx-xyz.x())*vehicleAngleCosinus+(player.oldz-xyz.z())*vehicleAngleSinus;
    float doZ=-(player.oldx-xyz.x())*vehicleAngleSinus+(player.oldz-xyz.z())*vehicleAngleCosinus;
    algoInPolygon(dX, dZ, doX, doZ, xxzz,player.bound/2.0f);
      
    player.loc.x(XResult*vehicleAngleCosinus-ZResult*vehicleAngleSinus+xyz.x());
    player.loc.z(XResult*vehicleAngleSinus+ZResult*vehicleAngleCosinus+xyz.z());
  }
  /**
   * Uses the opposite sign convention to the same method in CollisionMovingObject: the offset is
   * turned by +phi and the result back by -phi.
   */
  public void collision(Player player, float cosphi,float sinphi, attachedValue3 xyz)
  { float dX,dZ;
    dX=(player.loc.x()-xyz.x())*cosphi-(player.loc.z()-xyz.z())*sinphi;
    dZ=(player.loc.x()-xyz.x())*sinphi+(player.loc.z()-xyz.z())*cosphi;
    if(testWalkThrough(player, dX,dZ,xyz.y()))return;
    float doX=(player.oldx-xyz.x())*cosphi-(player.oldz-xyz.z())*sinphi;
    float doZ=(player.oldx-xyz.x())*sinphi+(player.oldz-xyz.z())*cosphi;
    algoInPolygon(dX, dZ, doX,doZ, xxzz,player.bound/2.0f);
    player.loc.x(XResult*cosphi+ZResult*sinphi+xyz.x());
    player.loc.z(-XResult*sinphi+ZResult*cosphi+xyz.z());
  }
  /**
   * Same as the parent's carrier test, with the competing floor compared after adding
   * player.deltaY.
   */
  protected boolean testWalkThrough(Player player, float dX,float dZ,float height)
  { boolean insideTested=false;
	boolean insideOb=false;
    if(isHeightSet)
    { float h=getHeight(player.loc.x(),player.loc.z());
      if(cnum==99)System.out.println("h="+h+",   height="+height+",   deltaY="+player.deltaY+",   y()="+player.loc.y());
      if(player.loc.y()+player.stepHeight >= h+height)
      { insideTested=true;
		insideOb=pointInPolygon(dX,dZ);
        if(insideOb)
        {
          // A higher floor already under the player keeps its claim.
          if(player.heightNode!=null && player.heightNode.isHeightSet && player.heightNode.getHeight(player.loc.x(),player.loc.z())+player.deltaY>h+height) return true;
          float cosphi=COS(-deltaAngle);
          float sinphi=SIN(-deltaAngle);
          deltaX+=(player.loc.x()-object.getXYZ().x())*cosphi-(player.loc.z()-object.getXYZ().z())*sinphi-(player.loc.x()-object.getXYZ().x());
          deltaZ+=(player.loc.x()-object.getXYZ().x())*sinphi+(player.loc.z()-object.getXYZ().z())*cosphi-(player.loc.z()-object.getXYZ().z());
          player.deltaX=deltaX;
          player.deltaZ=deltaZ;
          player.deltaAngle=deltaAngle;
          player.heightNode=this;
          player.deltaY = height;
        }
        return true;
      }
    }
    if(isDepthSet)
    { float d=getDepth(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.bodyHeight() < d+height)
      { if(!insideTested) { insideTested=true; insideOb=pointInPolygon(dX, dZ); }
		if(player.lastDepth>d+height&&insideOb)
        { player.lastDepth=d+height;
        }
        return true;
      }
      else
      { if(!insideTested) insideOb=pointInPolygon(dX, dZ);
		if(insideOb)
        { player.loc.x(player.oldx);
          player.loc.z(player.oldz);
          player.lastDepth=d+height;
        }
      }
    }
    return false;
  }
  
  protected boolean testWalkThrough2xxx(Player player, float dX,float dZ,float height)
  { boolean insideTested=false;
	boolean insideOb=false;
    if(isHeightSet)
    { float h=getHeight(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.stepHeight >= h+height)
      { insideTested=true;
		insideOb=pointInPolygon(dX,dZ);
        if(insideOb)
        {
          if(player.heightNode!=null && player.heightNode.isHeightSet && player.heightNode.getHeight(player.loc.x(),player.loc.z())>height) return true;
          float cosphi=COS(-deltaAngle);
          float sinphi=SIN(-deltaAngle);
          deltaX+=(player.loc.x()-object.getXYZ().x())*cosphi-(player.loc.z()-object.getXYZ().z())*sinphi-(player.loc.x()-object.getXYZ().x());
          deltaZ+=(player.loc.x()-object.getXYZ().x())*sinphi+(player.loc.z()-object.getXYZ().z())*cosphi-(player.loc.z()-object.getXYZ().z());
          player.deltaX=deltaX;
          player.deltaZ=deltaZ;
          player.deltaAngle=deltaAngle;
          player.heightNode=this;
          player.deltaY = height;
        }
        return true;
      }
    }
    if(isDepthSet)
    { float d=getDepth(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.bodyHeight() < d+height)
      { if(!insideTested) { insideTested=true; insideOb=pointInPolygon(dX, dZ); }
		if(player.lastDepth>d+height&&insideOb)
        { player.lastDepth=d+height;
        }
        return true;
      }
      else
      { if(!insideTested) insideOb=pointInPolygon(dX, dZ);
		if(insideOb)
        { player.loc.x(player.oldx);
          player.loc.z(player.oldz);
          player.lastDepth=d+height;
        }
      }
    }
    return false;
  }
  protected boolean testWalkThroughxxx(Player player, float height)
  { boolean insideTested=false;
	boolean insideOb=false;
    if(isHeightSet)
    { float h=getHeight(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.stepHeight >= h+height)
      { insideTested=true;
		insideOb=pointInPolygon(player.loc.x()-object.getXYZ().x(),player.loc.z()-object.getXYZ().z());
        if(insideOb)
        { if(player.heightNode!=null && player.heightNode.isHeightSet && player.heightNode.getHeight(player.loc.x(),player.loc.z())+player.deltaY>h) return true;
          float cosphi=COS(-deltaAngle);
          float sinphi=SIN(-deltaAngle);
          deltaX+=(player.loc.x()-object.getXYZ().x())*cosphi-(player.loc.z()-object.getXYZ().z())*sinphi-(player.loc.x()-object.getXYZ().x());
          deltaZ+=(player.loc.x()-object.getXYZ().x())*sinphi+(player.loc.z()-object.getXYZ().z())*cosphi-(player.loc.z()-object.getXYZ().z());
          player.deltaX=deltaX;
          player.deltaZ=deltaZ;
          player.deltaAngle=deltaAngle;
          player.heightNode=this;
          player.deltaY = object.getXYZ().y();
        }
        return true;
      }
    }
    if(isDepthSet)
    { float d=getDepth(player.loc.x(),player.loc.z());
      if(player.loc.y()+player.bodyHeight() < d+height)
      { if(!insideTested) { insideTested=true; insideOb=pointInPolygon(player.loc.x()-object.getXYZ().x(), player.loc.z()-object.getXYZ().z()); }
		if(player.lastDepth>d+height&&insideOb)
        { player.lastDepth=d+height;
        }
        return true;
      }
      else
      { if(!insideTested) insideOb=pointInPolygon(player.loc.x()-object.getXYZ().x(), player.loc.z()-object.getXYZ().z());
		if(insideOb)
        { player.loc.x(player.oldx);
          player.loc.z(player.oldz);
          player.lastDepth=d+height;
        }
      }
    }
    return false;
  }
  /**
   * Pushes this vehicle onto vehicleObjectList and stores canFly for setVehicle.
   */
  public void setVehicleList(float cf)
  { nextVehicle=vehicleObjectList;
    vehicleObjectList=this;
    canFly=cf;
  }
    /**
     * Also sets fallingDownStandard to 1, while the one-argument form keeps the default of 100.
     */
    public void setVehicleList(float cf,float v)
  { nextVehicle=vehicleObjectList;
    vehicleObjectList=this;
    canFly=cf;
    vFlight=v;
    fallingDownStandard = 1.0f;
  }
  /**
   * Sets all flight values and the base offset used while boarded.
   */
  public void setVehicleList(float canfly,float vflight,float fallDown,float base)
  { nextVehicle=vehicleObjectList;
    vehicleObjectList=this;
    canFly=canfly;
    vFlight=vflight;
    fallingDownStandard = fallDown;
    this.base = base;
  }
  /**
   * Boarding: keeps the node's own position and rotation values, then hands the node the player's
   * loc and rot values and the base offset. Flight settings pass to the player, and a vehicle with
   * canFly 0 also forbids jumping.
   */
  public void setVehicle(Player player)
  { myXYZ=(object).getXYZ();
    (object).setXYZ(player.loc);
    (object).setBase(base);
    myRot=(object).getRotationValue();
    (object).setRotationValue(player.rot);
    isVehicleTabbed=true;
    // Player flight values come from this vehicle, so each vehicle can fly differently.
    player.canFly=canFly;
    player.gFlight=gFlight;
    player.vFlight=vFlight;
    player.base=base;
    player.fallingDownStandard=fallingDownStandard;
    // A vehicle that cannot fly stops the player from jumping while aboard.
    if(canFly==0)player.cannotJump=true;
    if(player!=null&&player.path!=null)player.path.setMoveAndNextScene(2,2);
  }
  /**
   * Leaving: does nothing unless boarded. Stores the player's heading as the vehicle's frame
   * angle, gives the node back its own position value set to the player's position lowered by
   * base, restores its rotation set to the heading, and resets lastX, lastZ and lastAngle so the
   * next step sees no jump. Player flight state is cleared.
   */
  public void looseVehicle(Player player)
  { if(!isVehicleTabbed)return;
    // This angle stays the shape's frame until the next boarding, and setVehicleObjectList also
    // compares headings against it.
    vehicleAngle=player.rot.get();
    vehicleAngleCosinus=COS(360-vehicleAngle);
    vehicleAngleSinus=-SIN(360-vehicleAngle);
    (object).setXYZ(myXYZ);
    (object).getXYZ().set(player.loc);
    (object).getXYZ().minusy(base);
    (object).setBase(0);
    // Taken from myXYZ after it was set, so the first step after leaving reports no movement.
    lastX=myXYZ.x();
    lastZ=myXYZ.z();
    (object).setRotationValue(myRot);
    (object).getRotationValue().set(player.rot.get());
    lastAngle=(object).getRotation();
    isVehicleTabbed=false;
    player.canFly=0;
    player.cannotJump=false;
    player.base=0;
    player.v=0;
    if(player!=null&&player.path!=null)player.path.setMoveAndNextScene(4,2);
  }
  /**
   * Straight-line distance from the player to the carrier's position raised by this shape's floor
   * height at the player's x, z.
   */
  public float getDist(Player player)
  { float dist = sqrt((object.getXYZ().get1()-player.loc.get1())*(object.getXYZ().get1()-player.loc.get1())+(object.getXYZ().get2()+getHeight(player.loc.get1(), player.loc.get3())-player.loc.get2())*(object.getXYZ().get2()+getHeight(player.loc.get1(), player.loc.get3())-player.loc.get2())+(object.getXYZ().get3()-player.loc.get3())*(object.getXYZ().get3()-player.loc.get3()));
    return dist;
  }
 }
/**
 * Box round the current position with angle 0, attached to lastJoglTopNode; the constructor puts
 * it in movingObjectList.
 */
void setCollisionMovingObject(float xx,float zz,float breite,float tiefe)
{ new CollisionMovingObject(xx+x-breite/2, zz+z-tiefe/2, xx+x+breite/2, zz+z+tiefe/2,0,lastJoglTopNode);
}
/**
 * The shape is built with angle 0 and filed in the grid over xb1..xb2, zb1..zb2 instead of joining
 * movingObjectList.
 */
void setCollisionMovingObject(float xx,float zz,float breite,float tiefe, float angle,float xb1,float zb1,float xb2,float zb2)
{ new CollisionMovingObject(xx+x-breite/2, zz+z-tiefe/2, xx+x+breite/2, zz+z+tiefe/2,0,xb1,zb1,xb2,zb2,lastJoglTopNode);
}
/**
 * Same construction as the grid-filed moving box above.
 */
void setCollisionDynamicObject(float xx,float zz,float breite,float tiefe, float angle,float xb1,float zb1,float xb2,float zb2)
{ new CollisionMovingObject(xx+x-breite/2, zz+z-tiefe/2, xx+x+breite/2, zz+z+tiefe/2,0,xb1,zb1,xb2,zb2,lastJoglTopNode);
}
/**
 * Polygon with the given corners turned by angle; it joins movingObjectList.
 */
void setCollisionMovingObject(float xx,float zz,float breite,float tiefe, float angle,int corners)
{ new CollisionMovingObject(xx+x-breite/2, zz+z-tiefe/2, xx+x+breite/2, zz+z+tiefe/2,angle,lastJoglTopNode,corners);
}

/**
 * Chains the new shape behind the head of movingObjectList, so that carrier tests it in its own
 * frame; movingObjectList must not be null.
 */
CollisionMovingObject setCollisionLocalObject(float xx,float zz,float breite,float tiefe, float w)
{ return new CollisionMovingObject(xx+x-breite/2, zz+z-tiefe/2, xx+x+breite/2, zz+z+tiefe/2,w,lastJoglTopNode,movingObjectList);
}
/**
 * Corner form of the local shape; movingObjectList must not be null.
 */
CollisionMovingObject setCollisionLocalObject(float xx,float zz,float breite,float tiefe, float w,int anzahl)
{ return new CollisionMovingObject(xx+x-breite/2, zz+z-tiefe/2, xx+x+breite/2, zz+z+tiefe/2,w,lastJoglTopNode,movingObjectList,anzahl);
}
void setCollisionMovingObject(float breite, float tiefe)
{ setCollisionMovingObject(0.0f, 0.0f, breite, tiefe);
}
/**
 * Tests every moving shape from the newest to the oldest; local shapes are reached through their
 * carriers.
 */
void checkMovingObjectList(Player player)
{ CollisionMovingObject run=movingObjectList;
  for(;run!=null;run=run.next) run.collision(player);
}

/**
 * Vehicle box attached to lastJoglNode; it joins movingObjectList but becomes boardable only after
 * setVehicleList.
 */
void setCollisionVehicle(float xx,float zz,float breite,float tiefe)
{ new VehicleMovingObject(xx+x-breite/2, zz+z-tiefe/2, xx+x+breite/2, zz+z+tiefe/2,lastJoglNode);
}
void setCollisionVehicle(float breite, float tiefe)
{ setCollisionVehicle(0.0f, 0.0f, breite, tiefe);
}
/**
 * Acts on the head of movingObjectList only, which is the vehicle when setCollisionVehicle was the
 * last moving shape created.
 */
void setVehicleList(float canfly,float vflight,float fallDown,float base)
{ if(movingObjectList==null || !(movingObjectList instanceof VehicleMovingObject)) return;
  ((VehicleMovingObject)movingObjectList).setVehicleList(canfly,vflight,fallDown,base);
}

/**
 * Boards the nearest vehicle if it is closer than 12 and its stored angle is within 12 of the
 * player's heading; only the nearest is tried, and the result says whether boarding happened.
 * Example: heading 350 and vehicleAngle 5 give getAngle(345) = 15, so no boarding.
 */
boolean setVehicleObjectList(Player player)
{ VehicleMovingObject min=null;
  VehicleMovingObject run=vehicleObjectList;
  float distance=Float.MAX_VALUE;
  for(;run!=null;run=run.nextVehicle)
  { float d=run.getDist(player);
    if(d<distance){

        distance=d; min=run; }
  }
  // When the nearest vehicle fails the heading test, other vehicles are not tried.
  if(min!=null&&distance<12)
  { if(Math.abs(getAngle(player.rot.get()-min.vehicleAngle))>12)return false;
    min.setVehicle(player);
    return true;
  }
  else return false;
}
/**
 * Folds any angle to its distance from 0 within 0..180. Example: -30 becomes ceil(30/360)·360-30 =
 * 330, then 360-330 = 30.
 */
float getAngle(float a)
{ if(a<0) a=(float)Math.ceil(-a/360)*360+a;
  a=a%360;
  if(a<180)return a;
  else return 360-a;
}


/**
 * Calls looseVehicle on every vehicle; only a boarded one reacts.
 */
void looseVehicleObjectList(Player player)
{
  VehicleMovingObject run=vehicleObjectList;
  for(;run!=null;run=run.nextVehicle)
  {
	  run.looseVehicle(player);
  }
}

void printMovers()
{ int count=0;
	CollisionMovingObject run=movingObjectList;
  for(;run!=null;run=run.next)count++;
}

  /**
   * Head of the boardable vehicles, pushed by setVehicleList and walked by setVehicleObjectList.
   */
  VehicleMovingObject vehicleObjectList=null;
	
}
