// Stand-in for whynotimagecarousel's CarouselItem (org.imaginativeworld.whynotimagecarousel; not served).
package org.imaginativeworld.whynotimagecarousel.model

data class CarouselItem(val imageUrl: String)
