package io.k8s.api.rbac

import io.circe.{Decoder, Encoder}
import io.circe.parser.decode
import io.circe.syntax._
import org.junit.jupiter.api.Assertions.{assertEquals, fail}

/**
 * Reading JSON through a model's decoder, and checking that a value survives its own encoding.
 */
object JsonAssertions {
  val group = "rbac.authorization.k8s.io"

  def read[T: Decoder](json: String): T = decode[T](json).fold(e => fail(e.toString), identity)

  def assertRoundTrip[T: Encoder: Decoder](value: T): Unit =
    assertEquals(Right(value), decode[T](value.asJson.noSpaces))
}
